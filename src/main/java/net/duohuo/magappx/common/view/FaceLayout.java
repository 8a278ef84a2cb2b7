/*
 * Panel of five emoji buttons that type into a bound EditText, with show and hide switching
 * between visible and gone.
 */
package net.duohuo.magappx.common.view;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

public class FaceLayout extends LinearLayout {
	EditText contentV;

	public FaceLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		for (final String face : new String[]{"😀", "😂", "😍", "👍", "🌹"}) {
			TextView faceV = new TextView(context);
			faceV.setText(face);
			faceV.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Inserts at the cursor, or at 0 when there is no selection (-1);
					// bindContentView must run before any tap.
					contentV.getText().insert(Math.max(contentV.getSelectionStart(), 0), face);
				}
			});
			addView(faceV);
		}
	}

	public void bindContentView(EditText contentV) {
		this.contentV = contentV;
	}

	public boolean isShow() {
		return getVisibility() == VISIBLE;
	}

	public void show() {
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}
}
