/*
 * Robolectric tests of the comment reply flow, the shop page's sign-in redirect and a pull-down
 * refresh without an adapter.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.view.*;
import android.widget.*;
import com.kaidianba.app.*;
import com.youzan.sdk.web.plugin.*;
import java.util.concurrent.*;
import net.duohuo.core.net.*;
import net.duohuo.magappx.common.activity.*;
import net.duohuo.magappx.main.login.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void replyReachesCallBackAndFinishes() {
		CommentActivity activity = Robolectric.setupActivity(CommentActivity.class);
		// With empty content, clicking the action bar's custom view must toast the empty-reply
		// prompt.
		activity.getActionBar().getCustomView().performClick();
		assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
		final String[] reply = new String[1];
		// Static callback, set before the second click, captures the submitted content.
		CommentActivity.callBack = new CommentActivity.CommentCallBack() {
			@Override
			public void onCommentSuccess(String content, String pics) {
				reply[0] = content;
			}
		};
		((TextView) activity.findViewById(net.duohuo.core.R.id.content)).setText("好");
		activity.getActionBar().getCustomView().performClick();
		// Advances the main looper by 100 ms so tasks posted in that window run before the
		// asserts.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals("好", reply[0]);
		assertTrue(activity.isFinishing());
		// A non-JSON body parses to an empty object, so success is false.
		assertFalse(new Result("<html>").success());
	}

	@Test
	public void shopLoadsUrlAndSendsSignedOutUserToSignIn() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouzanActivity.class).putExtra("url", "http://localhost/shop");
		YouzanActivity activity = Robolectric.buildActivity(YouzanActivity.class, intent).setup().get();
		YouzanBrowser browser = activity.findViewById(R.id.webView);
		assertEquals("http://localhost/shop", shadowOf(browser).getLastLoadedUrl());
		// Raises the sign-in event as the shop page would; the test expects LoginActivity to start
		// and the activity to finish.
		browser.authEvent.call(browser, true);
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void longPullDownWithoutAdapterEndsRefresh() {
		LocalListView list = new LocalListView(RuntimeEnvironment.getApplication(), null);
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// A 400 px drag becomes a 200 px pull on the header box.
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 400, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 400, 0));
		// The tip text shows the refresh ends even without an adapter.
		assertEquals("刷新完成", ((TextView) list.topBox.findViewById(R.id.tips)).getText().toString());
	}
}
