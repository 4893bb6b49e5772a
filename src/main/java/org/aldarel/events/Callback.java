/*
 * Single-method receiver that EventBus calls once for each published value.
 */
package org.aldarel.events;

/**
 * Receives what an EventBus publishes.
 */
public interface Callback<T> {
	void call(T value);
}
