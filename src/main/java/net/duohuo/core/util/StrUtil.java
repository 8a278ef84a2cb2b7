/*
 * Puts _ before each capital, then lowercases, so userId becomes user_id.
 */
package net.duohuo.core.util;

public class StrUtil {
	public static String camel2Underline(String name) {
		return name.replaceAll("([A-Z])", "_$1").toLowerCase();
	}
}
