/*
 * Builds an explicit Intent for LoginActivity through the login factory and starts it with go, so
 * go needs login to have set both fields first.
 */
package net.duohuo.core.build;

import android.content.*;
import net.duohuo.magappx.main.login.*;

public class UrlSchemeProxy {
	Context context;
	Intent intent;

	public static UrlSchemeProxy login(Context context) {
		UrlSchemeProxy proxy = new UrlSchemeProxy();
		proxy.context = context;
		proxy.intent = new Intent(context, LoginActivity.class);
		return proxy;
	}

	public void go() {
		context.startActivity(intent);
	}
}
