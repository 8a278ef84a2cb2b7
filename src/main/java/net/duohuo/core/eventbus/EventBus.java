/*
 * Name-keyed listener registry: registerListener stores each listener under name/tag, and
 * fireEvent posts every listener whose key starts with name/ to the main thread.
 */
package net.duohuo.core.eventbus;

import android.os.*;
import java.util.*;

public class EventBus {
	Map<String, OnEventListener> listeners = new HashMap<String, OnEventListener>();

	/**
	 * A second registration with the same name and tag replaces the first.
	 */
	public void registerListener(String name, String tag, OnEventListener listener) {
		listeners.put(name + "/" + tag, listener);
	}

	public void unregisterListener(String name, String tag) {
		listeners.remove(name + "/" + tag);
	}

	public void fireEvent(String name, Object... params) {
		final Event event = new Event(name, params);
		Handler handler = new Handler(Looper.getMainLooper());
		// The map is a HashMap, so listeners run in hash order, not registration order.
		for (Map.Entry<String, OnEventListener> entry : listeners.entrySet()) {
			if (entry.getKey().startsWith(name + "/")) {
				final OnEventListener listener = entry.getValue();
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.doInUI(event);
					}
				});
			}
		}
	}
}
