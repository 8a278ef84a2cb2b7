/*
 * Injects fields into a target, then binds its events; MagBaseActivity unbinds them in onDestroy.
 */
package net.duohuo.core;

import android.content.*;

public interface IProxy<T> {
	void injectEvent(T target);

	void inject(Context context, T target);

	void unInjectEvent(T target);
}
