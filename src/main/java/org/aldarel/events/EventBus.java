/*
 * Synchronous fan-out on the caller's thread: publish calls each subscriber before it returns.
 */
package org.aldarel.events;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each published value to every subscriber, in the order they subscribed.
 */
public class EventBus {
	private final List<Callback> subscribers = new ArrayList<Callback>();

	public void subscribe(Callback callback) {
		subscribers.add(callback);
	}

	@SuppressWarnings("unchecked")
	public void publish(Object value) {
		// Iterates over a copy, so a callback can subscribe others without a
		// ConcurrentModificationException; new subscribers receive only later values.
		for (Callback callback : new ArrayList<Callback>(subscribers)) {
			callback.call(value);
		}
	}

	/**
	 * Publishes null, for events that carry no value.
	 */
	public void fire() {
		publish(null);
	}
}
