package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import com.alibaba.fastjson.JSONObject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.*;
import net.duohuo.magappx.common.util.CacheUtils;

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
					Ioc.get(EventBus.class).fireEvent("youzanLoginSuccess");
				}
			}
		});
	}

	public interface LoginCallBack {
		void onLogin();
	}
}
