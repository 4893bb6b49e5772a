/*
 * Immutable description of one calendar field. CalendarSystem implementations expose one per
 * field, and the year field's minimum is the origin of the picker's year wheel index.
 */
package org.aldarel.calendar.core;

/**
 * One field of a calendar (year, month or day of month): the key it is stored under in
 * DateFields, its label, its range and whether it may be null.
 */
public class CalendarCycle {
	private final String key;
	private final FieldValue label;
	/**
	 * Both bounds are stored exactly as given; nothing here checks that min is at most max.
	 */
	private final int min;
	private final int max;
	private final boolean nullable;

	public CalendarCycle(String key, FieldValue label, int min, int max, boolean nullable) {
		this.key = key;
		this.label = label;
		this.min = min;
		this.max = max;
		this.nullable = nullable;
	}

	public String getKey() {
		return key;
	}

	public int getMin() {
		return min;
	}

	public int getMax() {
		return max;
	}

	public boolean isNullable() {
		return nullable;
	}
}
