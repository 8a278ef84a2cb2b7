/*
 * Base activity that, once a layout is set, binds views and runs the class's $$Proxy injector, and
 * offers a lazy Navigator, toasts and delayed posts.
 */
package net.duohuo.magappx.common.base;

import android.app.*;
import android.os.*;
import android.widget.*;
import butterknife.*;
import net.duohuo.core.*;

public class MagBaseActivity extends Activity {
	IProxy proxy;
	Navigator navigator;
	/**
	 * Made on the thread that builds the activity, normally the main thread, so postDelay runs its
	 * runnable there.
	 */
	Handler handler = new Handler();

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		ButterKnife.bind(this);
		try {
			// Resolved per concrete subclass by name; when no such class exists the exception is
			// ignored and proxy stays null, which onDestroy checks.
			proxy = (IProxy) Class.forName(getClass().getName() + "$$Proxy").newInstance();
			proxy.inject(this, this);
			proxy.injectEvent(this);
		} catch (ReflectiveOperationException e) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (proxy != null) {
			proxy.unInjectEvent(this);
		}
	}

	public Activity getActivity() {
		return this;
	}

	public Navigator getNavigator() {
		if (navigator == null) {
			navigator = new Navigator(this);
		}
		return navigator;
	}

	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void postDelay(Runnable runnable, long delay) {
		handler.postDelayed(runnable, delay);
	}

	public void setSwipeBackEnable(boolean enable) {
		// swipe-back isn't part of this code base
	}
}
