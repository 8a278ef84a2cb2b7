// Stand-in for the Youzan shop SDK's share event, which no registry serves.
package com.youzan.sdk.event;

import android.view.*;
import com.youzan.sdk.model.goods.*;

public abstract class AbsShareEvent {
	public abstract void call(View view, GoodsShareModel shareModel);
}
