/*
 * Fluent form POST: url resolves paths against the static host, param encodes pairs, and post
 * sends them on a new thread, then gives a Result to the task on the main thread.
 */
package net.duohuo.core.net;

import android.os.*;
import java.io.*;
import java.net.*;
import java.util.*;

public class Net {
	public static String host;
	String url;
	StringBuilder params = new StringBuilder();

	public static Net url(String url) {
		Net net = new Net();
		// With host H, "/upload" becomes H + "/upload"; any other string is used unchanged.
		net.url = url.startsWith("/") ? host + url : url;
		return net;
	}

	public Net param(String key, Object value) {
		try {
			// A null value is sent as an empty string, and only later pairs get a leading &.
			params.append(params.length() == 0 ? "" : "&").append(key).append('=').append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
		}
		return this;
	}

	public void post(final Task<Result> task) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				// Stays null when any step below throws, and Result then gives success false.
				String body = null;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setDoOutput(true);
					conn.getOutputStream().write(params.toString().getBytes("UTF-8"));
					body = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
				} catch (Exception e) {
				}
				final Result result = new Result(body);
				handler.post(new Runnable() {
					@Override
					public void run() {
						task.onResult(result);
					}
				});
			}
		}.start();
	}
}
