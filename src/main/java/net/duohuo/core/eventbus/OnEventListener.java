/*
 * Base listener whose doInUI ignores the event and returns false; EventBus never reads the result.
 */
package net.duohuo.core.eventbus;

public class OnEventListener {
	public boolean doInUI(Event event) {
		return false;
	}
}
