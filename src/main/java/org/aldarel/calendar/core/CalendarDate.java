/*
 * Immutable wrapper around a Julian day value, with day arithmetic, a weekday and value equality.
 */
package org.aldarel.calendar.core;

/**
 * A day as a Julian day number; a value ending in .5 is the midnight that starts the day.
 */
public class CalendarDate {
	private final double value;

	public CalendarDate(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}

	public CalendarDate next() {
		return addDays(1);
	}

	public CalendarDate previous() {
		return addDays(-1);
	}

	public CalendarDate addDays(int days) {
		return new CalendarDate(value + days);
	}

	/**
	 * 0 is Monday and 6 is Sunday.
	 */
	public int getWeekday() {
		// Adding 0.5 turns the midnight value into a whole day number before flooring, and
		// floorMod keeps negative values within 0 to 6. For 19 March 2024, 2460388.5 gives
		// 2460389, which leaves remainder 1 (Tuesday).
		return (int) Math.floorMod((long) Math.floor(value + 0.5), 7L);
	}

	@Override
	public boolean equals(Object obj) {
		// Equality compares the exact doubles and matches Double.hashCode, so dates can serve as
		// map keys.
		return obj instanceof CalendarDate && Double.compare(((CalendarDate) obj).value, value) == 0;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(value);
	}
}
