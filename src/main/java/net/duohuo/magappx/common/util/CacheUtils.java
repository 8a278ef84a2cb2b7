/*
 * Keeps strings in the private "cache" SharedPreferences file; apply writes asynchronously, and a
 * missing key reads as an empty string.
 */
package net.duohuo.magappx.common.util;

import android.content.*;

public class CacheUtils {
	public static void putString(Context context, String key, String value) {
		context.getSharedPreferences("cache", 0).edit().putString(key, value).apply();
	}

	public static String getString(Context context, String key) {
		return context.getSharedPreferences("cache", 0).getString(key, "");
	}
}
