/*
 * Shows a Youzan store page in a YouzanBrowser inside the app's web-activity base. Youzan SDK
 * events are wired up in setupYouzanView. Auth events clear the cached Youzan credentials and
 * either refresh the token through UserApi or send the user to login. Chooser events start
 * activities whose OK results go back into the browser. Share events open SharePopWindow. The bus
 * event "youzanLoginSuccess" loads the cached credentials into the browser and reloads the page.
 * finish is routed through closeWin, so the browser history is cleared whenever the screen closes.
 */
package net.duohuo.magappx.common.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.kaidianba.app.R;
import com.youzan.sdk.YouzanToken;
import com.youzan.sdk.event.AbsAuthEvent;
import com.youzan.sdk.event.AbsChooserEvent;
import com.youzan.sdk.event.AbsShareEvent;
import com.youzan.sdk.model.goods.GoodsShareModel;
import com.youzan.sdk.web.plugin.YouzanBrowser;
import com.youzan.sdk.web.plugin.YouzanClient;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.chat.util.PermissionsChecker;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.common.web.WebObj;
import net.duohuo.magappx.main.login.UserApi;

public class YouzanActivity extends BaseWebActivity {
	private static final int CODE_REQUEST_LOGIN = 0x0101;
    @BindView(R.id.webView)
	 YouzanBrowser mView;

	/**
	 * Read from the "url" extra; it is used for the first load and for web reports.
	 */
	String url;
	/**
	 * A single token object is reused; getToken refills it from the cache on every call.
	 */
	private YouzanToken mYouzanToken;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_youzan);
		setupYouzanView(mView);
		
		url = getIntent().getStringExtra("url");
		mYouzanToken = new YouzanToken();

		addWebObj(new WebObj(this){
			@Override
			@JavascriptInterface
			public void getLocation(){

				// The permission work is posted to the UI thread because JavascriptInterface
				// methods are called on a background thread.
				YouzanActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {

						PermissionsChecker mPermissionsChecker = new PermissionsChecker(YouzanActivity.this.getActivity());
						// When judgePermissions returns true, both location permissions are
						// requested with code 4000 and the answer arrives in
						// onRequestPermissionsResult. Otherwise location is reported as available
						// right away.
						if (mPermissionsChecker.judgePermissions(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)) {


							ActivityCompat.requestPermissions(YouzanActivity.this.getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,}, 4000);

						} else {
							setLocation(true);
						}
					}
				});



			}
		});


		loadUrl(url);
		// The more icon triggers sharePage, which comes back through the AbsShareEvent
		// subscription below.
		getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mView.sharePage();
			}
		});

		closeV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					closeWin();
			}
		});

		// The listener is keyed by event name plus simple class name, and onDestroy removes it
		// with the same pair.
		bus.registerListener("youzanLoginSuccess", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				mView.sync(getToken());
				mView.reload();
				return super.doInUI(event);
			}
		});
	}

	/**
	 * An empty results array yields true.
	 */
	private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
		for (int grantResult : grantResults) {
			if (grantResult == PackageManager.PERMISSION_DENIED) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The code 4000 matches the requestPermissions call in getLocation.
		if (requestCode == 4000) {
			webobj.setLocation(hasAllPermissionsGranted(grantResults));
		}
	}

	@Override
	public void loadUrl(String url) {
		mView.loadUrl(url);
	}

	
	/**
	 * Left empty; the YouzanBrowser is configured in setupYouzanView instead.
	 */
	@Override
	public void initWebView(){
		
	}
	

	private void setupYouzanView(YouzanClient client) {
		client.subscribe(new AbsAuthEvent() {
			@Override
			public void call(View view, boolean isLogin) {
				// On an auth request the cached credentials are blanked first. A logged-in app
				// user then gets a new Youzan token; otherwise the login screen opens and this
				// screen closes.
				if (isLogin) {
					try {
						// Any exception from the cache writes is swallowed, so the login check
						// below still runs.
						CacheUtils.putString(YouzanActivity.this, "yz_access_token", "");
						CacheUtils.putString(YouzanActivity.this, "yz_cookie_key", "");
						CacheUtils.putString(YouzanActivity.this, "yz_cookie_value", "");
					}catch (Exception e){

					}
					if(UserApi.checkLogin()){
						new UserApi(YouzanActivity.this).initYouZanToken();
					}else{
						UrlSchemeProxy.login(YouzanActivity.this).go();
						finish();
					}
					
				}else{
					UrlSchemeProxy.login(YouzanActivity.this).go();
					finish();
				}
			}
		});

		client.subscribe(new AbsChooserEvent() {
			@Override
			public void call(View view, Intent intent, int requestCode) throws ActivityNotFoundException {
				// The result comes back through onActivityResult, which hands it to the browser
				// only on RESULT_OK.
				startActivityForResult(intent, requestCode);
			}
		});

		client.subscribe(new AbsShareEvent() {

			@Override
			public void call(View view, GoodsShareModel shareModel) {
				// A share without a link is ignored, so no empty share window opens.
				if(shareModel==null||TextUtils.isEmpty(shareModel.getLink())){
					return;
				}
				Share share = new Share();
				share.title = shareModel.getTitle();
				share.description = shareModel.getDesc();
				share.pic = shareModel.getImgUrl();
				share.url = shareModel.getLink();
				share.platforms = "ALL";
				if(TextUtils.isEmpty(shareModel.getDesc())){
					share.description = "点击查看详情";
				}
				showShareWindow(share);
			}
		});

	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			mView.receiveFile(requestCode, data);
		}
	}


	@Override
	public void onBackPressed() {
		// pageGoBack returning true means the browser handled back itself; only otherwise does the
		// activity close.
		if (mView.pageGoBack()) {
			return;
		}else{
			super.onBackPressed();
		}
	}

	@Override
	public void closeWin() {
		mView.clearHistory();
		// This calls super.finish rather than finish, since the overridden finish calls closeWin
		// and would otherwise recurse.
		super.finish();
	}

	@Override
	public void finish() {
		closeWin();
	}



	public YouzanToken getToken() {
		mYouzanToken.setCookieKey(CacheUtils.getString(this, "yz_cookie_key"));
		mYouzanToken.setCookieValue(CacheUtils.getString(this, "yz_cookie_value"));
		mYouzanToken.setAccessToken(CacheUtils.getString(this, "yz_access_token"));
		return mYouzanToken;

	}
	@BindView(R.id.navi_close_text)
	View closeV;
	
	@Override
	public void onWebPageLoadFinished() {
		super.onWebPageLoadFinished();
		// The text close button is shown only while the web view has history to go back through.
		closeV.setVisibility(webView.canGoBack()?View.VISIBLE:View.GONE);
	}

	@Inject
	EventBus bus;
	/**
	 * The current page URL is used for the chat share, the original URL and the collect link.
	 */
	public void showShareWindow(Share share){
		SharePopWindow sharepop = new SharePopWindow(getActivity());
		share.toChatUrl = webView.getUrl();
		share.originalUrl = webView.getUrl();
		sharepop.setShare(share);
		sharepop.hideShareCard();
		sharepop.showWordOfCommand();
		sharepop.setChatShareUrl(webView.getUrl());
		// Without page config or a "key", the page is collected as a plain web page keyed by its
		// URL. Otherwise the title, picture, category, key and target user come from the page
		// config.
		if(webobj.getConfigJo()==null||TextUtils.isEmpty(webobj.getConfigJo().getString("key"))){
			Collect collect = new Collect();
			collect.setTitle(share.title);
			collect.setLink(webView.getUrl());
			//网页收藏
			collect.setCatName("网页");
			collect.setKey(webView.getUrl());
			collect.setPic(share.pic);
			sharepop.setCollect(collect);
		}else{
			Collect collect = new Collect();
			JSONObject shareData = webobj.getConfigJo().getJSONObject("shareData");
			collect.setTitle(shareData.getString("title"));
			collect.setLink(webView.getUrl());
			collect.setCatName(webobj.getConfigJo().getString("cateName"));
			collect.setKey(webobj.getConfigJo().getString("key"));
			collect.setPic(shareData.getString("picurl"));
			collect.setUserId(webobj.getConfigJo().getString("toUserId"));
			sharepop.setCollect(collect);
		}
		sharepop.setCallBack(new SharePopWindow.CallBack(){
			@Override
			public void onShareSuccess(String platform) {
				webobj.jsCallBack("shareSuccess",platform);
			}

			@Override
			public void onRefresh() {
				showLoadProgressView(mView.getUrl());
				mView.reload();
			}

			@Override
			public void onReport() {
				// Reporting requires login first. The type defaults to "3"; "1" reports a thread
				// by circleId and contentId, "3" reports this page's url, and any other type does
				// nothing. Type "1" can only come from a non-null configJo, so configJo is read
				// safely in that branch.
				UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
					@Override
					public void onLogin() {
						JSONObject configJo = webobj.getConfigJo();
						String type = "3";
						if(configJo!=null&&!TextUtils.isEmpty(configJo.getString("type"))){
							type = configJo.getString("type");
						}
						if("1".equals(type)){
							//圈子
							ReportComp reportComp = new ReportComp(getActivity(), configJo.getString("toUserId"));
							reportComp.reportThreadDetail(configJo.getString("circleId"), configJo.getString("contentId"));
						}else 	if("3".equals(type)){
							ReportComp reportComp = new ReportComp(getActivity(), null);
							reportComp.reportWeb(url);
						}
					}
				});
			}

			@Override
			public void onCard() {

			}
		});
		// Collecting and uncollecting fire the same "collect" event.
		sharepop.setCollectCallBack(new SharePopWindow.CollectCallBack(){
			@Override
			public void onCollect() {
				Ioc.get(EventBus.class).fireEvent("collect");
			}

			@Override
			public void onUnCollect() {
				Ioc.get(EventBus.class).fireEvent("collect");
			}
			
		});
		sharepop.show(this.getActivity());
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(bus!=null){
			bus.unregisterListener("youzanLoginSuccess", getClass().getSimpleName());
		}
	}
}
