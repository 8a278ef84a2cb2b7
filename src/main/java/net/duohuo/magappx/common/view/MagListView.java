/*
 * Pull-to-refresh list: empty header and footer boxes grow by half the finger travel when the list
 * is at its top or bottom, and on release subclasses get onTopUp or onBottomUp with the pull as a
 * fraction of 60 dp.
 */
package net.duohuo.magappx.common.view;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;
import com.kaidianba.app.*;
import net.duohuo.core.util.*;

public abstract class MagListView extends ListView {
	protected View topBox;
	protected View footBox;
	PageAdapter pageAdapter;
	float downY;
	float pull;

	public MagListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		topBox = newBox();
		footBox = newBox();
		addHeaderView(topBox);
		addFooterView(footBox);
	}

	View newBox() {
		View box = LayoutInflater.from(getContext()).inflate(R.layout.list_box, this, false);
		// Zero height keeps the boxes hidden until pulled.
		box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		return box;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		pageAdapter = adapter instanceof PageAdapter ? (PageAdapter) adapter : null;
	}

	public PageAdapter getPageAdapter() {
		return pageAdapter;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = ev.getY();
				pull = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				// Halved to damp the drag: 400 px of travel gives a pull of 200.
				pull = (ev.getY() - downY) / 2;
				if (pull > 0 && getFirstVisiblePosition() == 0) {
					setBoxHeight(topBox, (int) pull);
				} else if (pull < 0 && getLastVisiblePosition() == getCount() - 1) {
					// getCount includes header and footer, so this is true when the footer box is
					// visible.
					setBoxHeight(footBox, (int) -pull);
				}
				break;
			case MotionEvent.ACTION_UP:
				// A 200 px pull at density 1 gives 200 / 60, about 3.33.
				float offset = Math.abs(pull) / IUtil.dip2px(getContext(), 60);
				// The box must have grown, so a pull that never reached an end triggers nothing.
				if (topBox.getLayoutParams().height > 0 && pull > 0) {
					onTopUp(offset);
				} else if (footBox.getLayoutParams().height > 0 && pull < 0) {
					onBottomUp(offset);
				}
				break;
		}
		// Passes every event on so normal scrolling still works.
		return super.onTouchEvent(ev);
	}

	void setBoxHeight(View box, int height) {
		ViewGroup.LayoutParams lp = box.getLayoutParams();
		lp.height = height;
		box.setLayoutParams(lp);
	}

	public abstract boolean onTopUp(float offset);

	public abstract boolean onBottomUp(float offset);

	public void onTopBack(boolean success, String text) {
		((TextView) topBox.findViewById(R.id.tips)).setText(text);
		setBoxHeight(topBox, 0);
	}

	public void onUpdateBottom(int height) {
		setBoxHeight(footBox, height);
	}

	public interface PageAdapter {
		void refresh();

		void next();

		boolean hasMore();
	}
}
