/*
 * Value object pairing an event name with the varargs params passed to fireEvent.
 */
package net.duohuo.core.eventbus;

public class Event {
	public String name;
	public Object[] params;

	public Event(String name, Object... params) {
		this.name = name;
		this.params = params;
	}
}
