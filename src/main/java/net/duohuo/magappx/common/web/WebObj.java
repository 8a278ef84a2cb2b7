/*
 * JavaScript bridge: pages send config JSON and ask for a location, and answers come back by
 * calling a page function named after the request.
 */
package net.duohuo.magappx.common.web;

import android.*;
import android.content.*;
import android.content.pm.*;
import android.location.*;
import android.webkit.*;
import com.alibaba.fastjson.*;

public class WebObj {
	BaseWebActivity activity;
	JSONObject configJo;

	public WebObj(BaseWebActivity activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public void config(String json) {
		configJo = JSON.parseObject(json);
	}

	public JSONObject getConfigJo() {
		return configJo;
	}

	@JavascriptInterface
	public void getLocation() {
		setLocation(true);
	}

	/**
	 * Sends latitude,longitude of the network provider's last fix, or an empty string when not
	 * granted, permission is missing or no fix exists.
	 */
	public void setLocation(boolean granted) {
		Location location = null;
		if (granted && activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			location = ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		jsCallBack("getLocation", location == null ? "" : location.getLatitude() + "," + location.getLongitude());
	}

	public void jsCallBack(final String name, final String value) {
		// Bridge methods are called off the UI thread, so evaluation is posted to it; the page
		// must define a function with this name, which gets the value in single quotes.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.webView.evaluateJavascript(name + "('" + value + "')", null);
			}
		});
	}
}
