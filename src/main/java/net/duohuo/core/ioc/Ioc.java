/*
 * Lazy process-wide singletons: get builds one instance per class with its no-arg constructor,
 * caches it, and wraps any creation failure in RuntimeException.
 */
package net.duohuo.core.ioc;

import java.util.*;

public class Ioc {
	static Map<Class, Object> instances = new HashMap<Class, Object>();

	public static synchronized <T> T get(Class<T> clazz) {
		if (!instances.containsKey(clazz)) {
			try {
				instances.put(clazz, clazz.newInstance());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return (T) instances.get(clazz);
	}
}
