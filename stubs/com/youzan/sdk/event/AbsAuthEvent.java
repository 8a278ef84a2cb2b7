// Stand-in for the Youzan shop SDK's sign-in event, which no registry serves.
package com.youzan.sdk.event;

import android.view.*;

public abstract class AbsAuthEvent {
	public abstract void call(View view, boolean isLogin);
}
