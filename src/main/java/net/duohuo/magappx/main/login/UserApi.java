/*
 * Keeps the session token in a static field: checkLogin treats any non-empty token as signed in,
 * afterLogin runs the callback or opens LoginActivity, and initYouZanToken fetches shop
 * credentials.
 */
package net.duohuo.magappx.main.login;

import android.app.*;
import android.content.*;
import android.text.*;
import com.alibaba.fastjson.*;
import net.duohuo.core.build.*;
import net.duohuo.core.eventbus.*;
import net.duohuo.core.ioc.*;
import net.duohuo.core.net.*;
import net.duohuo.magappx.common.util.*;

public class UserApi {
	public static String token = "";
	Context context;

	public UserApi(Context context) {
		this.context = context;
	}

	public static boolean checkLogin() {
		return !TextUtils.isEmpty(token);
	}

	public static void afterLogin(Activity activity, LoginCallBack callBack) {
		if (checkLogin()) {
			callBack.onLogin();
		} else {
			// When signed out only the login screen opens; callBack is not invoked here.
			UrlSchemeProxy.login(activity).go();
		}
	}

	public void initYouZanToken() {
		Net.url("/youzan/token").param("token", token).post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					JSONObject data = result.getData();
					CacheUtils.putString(context, "yz_access_token", data.getString("access_token"));
					CacheUtils.putString(context, "yz_cookie_key", data.getString("cookie_key"));
					CacheUtils.putString(context, "yz_cookie_value", data.getString("cookie_value"));
					// After saving the three values under yz_ keys, notifies listeners on the
					// shared bus, which run on the main thread.
					Ioc.get(EventBus.class).fireEvent("youzanLoginSuccess");
				}
			}
		});
	}

	public interface LoginCallBack {
		void onLogin();
	}
}
