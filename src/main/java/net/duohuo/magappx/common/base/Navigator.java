/*
 * Puts a clickable TextView at the end of the action bar as its custom view; both setters go
 * through setActionView, so each call replaces the previous view.
 */
package net.duohuo.magappx.common.base;

import android.app.*;
import android.view.*;
import android.widget.*;

public class Navigator {
	Activity activity;

	public Navigator(Activity activity) {
		this.activity = activity;
	}

	public void setActionText(String text, View.OnClickListener listener) {
		TextView view = new TextView(activity);
		view.setText(text);
		setActionView(view, listener);
	}

	public void setAction(int icon, View.OnClickListener listener) {
		TextView view = new TextView(activity);
		view.setText("更多");
		view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
		setActionView(view, listener);
	}

	void setActionView(View view, View.OnClickListener listener) {
		view.setOnClickListener(listener);
		// Requires an action bar: with a theme that has none, getActionBar returns null and this
		// call throws.
		ActionBar bar = activity.getActionBar();
		bar.setCustomView(view, new ActionBar.LayoutParams(Gravity.END));
		bar.setDisplayShowCustomEnabled(true);
	}
}
