/*
 * Annotation with a def element; lacking @Retention, reflection cannot read it at runtime.
 */
package net.duohuo.core.annotation;

public @interface Extra {
	String def() default "";
}
