// Stand-in for the Youzan shop SDK's share event, which no registry serves.
package com.youzan.sdk.event;

import android.view.View;
import com.youzan.sdk.model.goods.GoodsShareModel;

public abstract class AbsShareEvent {
	public abstract void call(View view, GoodsShareModel shareModel);
}
