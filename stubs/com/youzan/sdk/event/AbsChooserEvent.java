// Stand-in for the Youzan shop SDK's file chooser event, which no registry serves.
package com.youzan.sdk.event;

import android.content.*;
import android.view.*;

public abstract class AbsChooserEvent {
	public abstract void call(View view, Intent intent, int requestCode) throws ActivityNotFoundException;
}
