/*
 * Turns layout changes into a simpler callback that flags whether the view's top moved up.
 */
package net.duohuo.magappx.common.view;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

public class LayoutChangeLayout extends LinearLayout {
	public LayoutChangeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnLayoutChangeListener(final OnLayoutChangeListener listener) {
		// Each call adds another listener; earlier ones keep firing.
		addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// softShow is just top < oldTop: a top of 300 after 800 gives true, 800 after 300
				// gives false.
				listener.onLayoutChange(top < oldTop, left, top, oldLeft, oldTop);
			}
		});
	}

	public interface OnLayoutChangeListener {
		void onLayoutChange(boolean softShow, int left, int top, int oldLeft, int oldTop);
	}
}
