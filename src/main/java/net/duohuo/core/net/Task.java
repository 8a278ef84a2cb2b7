/*
 * Callback that Net.post invokes on the main thread with the Result.
 */
package net.duohuo.core.net;

public abstract class Task<T> {
	public abstract void onResult(T result);
}
