/*
 * Handles pull-to-refresh release on a list view whose top and bottom boxes come from MagListView.
 * Past the drag threshold, each handler swaps the box icon for the loading animation, grows the
 * box to 60dp and then either finishes at once or asks the page adapter to refresh or load the
 * next page; below it, the box is reset.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kaidianba.app.R;

import net.duohuo.core.util.IUtil;

public class LocalListView extends MagListView {

    public LocalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Public flag, false by default; when true, both release handlers finish immediately and never
     * call the page adapter.
     */
    public boolean isHasMore=false;
    @Override
    public boolean onTopUp(float offset){
        // The top threshold is an offset of about 0.833: 0.9 gives 1.08 and triggers, 0.8 gives
        // 0.96 and cancels.
        if(offset*1.2f>=1)  {
            ((ImageView)topBox.findViewById(R.id.array)).setImageResource(R.drawable.pull_refresh_loading_anim);
            ((AnimationDrawable)((ImageView)topBox.findViewById(R.id.array)).getDrawable()).start();
            ViewGroup.LayoutParams lp=topBox.getLayoutParams();
            lp.height=IUtil.dip2px(getContext(),60);
            topBox.setLayoutParams(lp);
            ((TextView)topBox.findViewById(R.id.tips)).setText("加载中...");
            if(getPageAdapter()==null){
                onTopBack(true,"刷新完成");
            }else{
                if(isHasMore){
                    onTopBack(true,"刷新完成");
                }else{
                    getPageAdapter().refresh();
                }
            }
            return true;
        }else{
            // A short pull still returns true, unlike the bottom handler.
            onTopBack(false,"取消刷新");
            return true;
        }
    }
    @Override
    public boolean onBottomUp(float offset) {
        // The bottom uses a plain 0.8 threshold, slightly lower than the top one.
        if (offset >= .8f) {
            if(footBox!=null){
                ((ImageView)footBox.findViewById(R.id.array)).setImageResource(R.drawable.pull_refresh_loading_anim);
                ((AnimationDrawable)((ImageView)footBox.findViewById(R.id.array)).getDrawable()).start();
                ViewGroup.LayoutParams lp=footBox.getLayoutParams();
                lp.height=IUtil.dip2px(getContext(),60);
                footBox.setLayoutParams(lp);
                footBox.findViewById(R.id.tips).setVisibility(View.GONE);
                if(isHasMore){
                    onUpdateBottom(0);
                }else{
                    // With no adapter or no further page, the footer resets instead of loading.
                    if (getPageAdapter() == null || !getPageAdapter().hasMore()) {
                        onUpdateBottom(0);
                    }
                    else{
                        getPageAdapter().next();
                    }
                }

            }
            return true;
        }else{
            onUpdateBottom(0);
            return false;
        }
    }
}
