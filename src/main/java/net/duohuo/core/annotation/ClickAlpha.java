/*
 * Memberless marker annotation; without @Retention it stays in class files and is not visible at
 * runtime.
 */
package net.duohuo.core.annotation;

public @interface ClickAlpha {
}
