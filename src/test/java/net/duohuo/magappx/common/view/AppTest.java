package net.duohuo.magappx.common.view;

import static org.junit.Assert.*;

import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import net.duohuo.magappx.common.activity.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void replyReachesCallBackAndFinishes() {
		CommentActivity activity = Robolectric.setupActivity(CommentActivity.class);
		activity.getActionBar().getCustomView().performClick();
		assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
		final String[] reply = new String[1];
		CommentActivity.callBack = new CommentActivity.CommentCallBack() {
			@Override
			public void onCommentSuccess(String content, String pics) {
				reply[0] = content;
			}
		};
		((TextView) activity.findViewById(net.duohuo.core.R.id.content)).setText("好");
		activity.getActionBar().getCustomView().performClick();
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals("好", reply[0]);
		assertTrue(activity.isFinishing());
	}
}
