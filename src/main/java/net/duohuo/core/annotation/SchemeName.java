/*
 * Annotation with one required String value; lacking @Retention, it cannot be read at runtime.
 */
package net.duohuo.core.annotation;

public @interface SchemeName {
	String value();
}
