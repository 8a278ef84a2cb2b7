/*
 * Web-page activity base: once the layout is set, it installs a client that hides the progress
 * view when a page finishes, enables JavaScript, and exposes an attached WebObj to pages as
 * MagAndroidClient.
 */
package net.duohuo.magappx.common.web;

import android.view.*;
import android.webkit.*;
import butterknife.*;
import com.kaidianba.app.*;
import net.duohuo.magappx.common.base.*;

public class BaseWebActivity extends MagBaseActivity {
	@BindView(R.id.webView)
	protected WebView webView;
	@BindView(R.id.progress)
	View progressV;
	protected WebObj webobj;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Must follow super.setContentView, which binds webView; before that the field is null.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				onWebPageLoadFinished();
			}
		});
		initWebView();
	}

	/**
	 * Runs on each setContentView, after the client is set; subclasses can extend it.
	 */
	public void initWebView() {
		webView.getSettings().setJavaScriptEnabled(true);
	}

	public void addWebObj(WebObj webobj) {
		this.webobj = webobj;
		webView.addJavascriptInterface(webobj, "MagAndroidClient");
	}

	public void loadUrl(String url) {
		webView.loadUrl(url);
	}

	public void showLoadProgressView(String url) {
		progressV.setVisibility(View.VISIBLE);
	}

	public void onWebPageLoadFinished() {
		progressV.setVisibility(View.GONE);
	}

	public void closeWin() {
		finish();
	}
}
