// Stand-in for the Youzan shop SDK's browser, which no registry serves: the shop page raises its events through the public fields.
package com.youzan.sdk.web.plugin;

import android.content.*;
import android.util.*;
import android.webkit.*;
import com.youzan.sdk.*;
import com.youzan.sdk.event.*;
import com.youzan.sdk.model.goods.*;

public class YouzanBrowser extends WebView implements YouzanClient {
	public AbsAuthEvent authEvent;
	public AbsChooserEvent chooserEvent;
	public AbsShareEvent shareEvent;

	public YouzanBrowser(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
	}

	@Override
	public void subscribe(Object event) {
		if (event instanceof AbsAuthEvent) {
			authEvent = (AbsAuthEvent) event;
		} else if (event instanceof AbsChooserEvent) {
			chooserEvent = (AbsChooserEvent) event;
		} else {
			shareEvent = (AbsShareEvent) event;
		}
	}

	public void sharePage() {
		shareEvent.call(this, new GoodsShareModel(getTitle(), "", "", getUrl()));
	}

	public void sync(YouzanToken token) {
		CookieManager.getInstance().setCookie(getUrl(), token.cookieKey + "=" + token.cookieValue);
	}

	public void receiveFile(int requestCode, Intent data) {
		evaluateJavascript("receiveFile('" + data.getData() + "')", null);
	}

	public boolean pageGoBack() {
		if (canGoBack()) {
			goBack();
			return true;
		}
		return false;
	}
}
