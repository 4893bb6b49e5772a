/*
 * Immutable untyped triple built with of. The meaning of each position is agreed between publisher
 * and subscriber, so readers must cast the values.
 */
package org.aldarel.selection;

/**
 * Three values published together, such as a calendar id, a year and a month.
 */
public class SelectionEvent {
	private final Object first;
	private final Object second;
	private final Object third;

	private SelectionEvent(Object first, Object second, Object third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public static SelectionEvent of(Object first, Object second, Object third) {
		return new SelectionEvent(first, second, third);
	}

	public Object getFirst() {
		return first;
	}

	public Object getSecond() {
		return second;
	}

	public Object getThird() {
		return third;
	}
}
