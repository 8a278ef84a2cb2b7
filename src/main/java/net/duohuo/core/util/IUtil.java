/*
 * View helpers for press dimming, screen height, dp-to-px conversion and hiding the soft keyboard.
 */
package net.duohuo.core.util;

import android.content.*;
import android.content.res.*;
import android.view.*;
import android.view.inputmethod.*;

public class IUtil {
	public static void touchAlpha(View view) {
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				// Half opacity while down or moving, full on up or cancel; returning false leaves
				// the view's own click handling intact.
				v.setAlpha(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE ? 0.5f : 1f);
				return false;
			}
		});
	}

	public static int getDisplayHeight() {
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}

	public static int dip2px(Context context, float dip) {
		// Rounds to the nearest pixel: 60 dp at density 1.5 gives 90 px.
		return Math.round(dip * context.getResources().getDisplayMetrics().density);
	}

	public static void hideSoftInput(View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
