/*
 * Converts a solar calendar, which has no year zero, to and from Julian Day values. It uses
 * 2820-year cycles of 1029983 days, aligned on year 475. Months 1 to 6 have 31 days, 7 to 11 have
 * 30, and month 12 has 30 only in leap years. toJulianDay sums the day, month offset, leap days,
 * whole years and whole cycles. fromJulianDay finds the cycle and year arithmetically, then
 * derives day of year, month and day from differences with getJulianDay.
 */
package org.aldarel.calendar.system;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.FieldValue;
import org.aldarel.calendar.application.DrawableResources;

public class PersianCalendar extends CalendarSystem {

	private static final CalendarCycle dayOfMonthField = new CalendarCycle(
			"calendar-persian-day-of-month", new FieldValue(
					"calendar-persian-day-of-month"), 1, 31, false);

	private static final CalendarCycle monthField = new CalendarCycle(
			"calendar-persian-month", new FieldValue("calendar-persian-month"),
			1, 12, true);

	private static final CalendarCycle yearField = new CalendarCycle(
			"calendar-persian-year", new FieldValue("calendar-persian-year"),
			1, 10000, false);

	public PersianCalendar() {
		super(yearField, monthField, dayOfMonthField);
	}

	@Override
	public int getDaysInMonth(int year, Integer month) {
		return month == 12 && !isLeapYear(year) ? 29 : month <= 6 ? 31 : 30;
	}

	@Override
	public String getName() {
		return "calendar-persian";
	}

	@Override
	public CalendarDate toJulianDay(DateFields fields) {
		final int year = fields.getFields().get(yearField.getKey());
		final int month = fields.getFields().get(monthField.getKey());
		final int day = fields.getFields().get(dayOfMonthField.getKey());
		// Positive years shift by 474 and negative years by 473, so year -1 lands next to year 1.
		final int normalizedYear=year- (year >= 0 ? 474 : 473);
		// b is the year's position in its cycle, from 474 to 3293.
		final int b = Math.floorMod(normalizedYear, 2820) + 474;
		// Month 7 starts after 6 × 31 = 186 days and month 8 after 7 × 30 + 6 = 216 days. (682 × b
		// − 110) / 2816 is integer division counting the cycle's leap days.
		final double julianDay = day + (month <= 7 ? (month - 1) * 31 : (month - 1) * 30 + 6)
				+ Math.floor((682 * b - 110) / 2816) + (b - 1) * 365
				+ Math.floorDiv(normalizedYear, 2820) * 1029983
				+ 1948319.5;
		return new CalendarDate(julianDay);
	}

	@Override
	public DateFields fromJulianDay(CalendarDate date) {
		final double julianDay = 0.5 + Math.floor(date.getValue());
		final int daysSince = (int) Math.round(julianDay
				- getJulianDay(475, 1, 1).getValue());
		// floorDiv and floorMod keep dates before year 475 in negative cycles with a non-negative
		// day offset.
		final int cycle = Math.floorDiv(daysSince, 1029983);
		final int cyear = Math.floorMod(daysSince, 1029983);
		int ycycle;
		// The last day of a cycle is assigned year 2820 directly.
		if (cyear == 1029982) {
			ycycle = 2820;
		} else {
			final int quotient = cyear / 366;
			final int remainder = cyear % 366;
			ycycle = (int) Math.floor(((2134 * quotient + 2816 * remainder + 2815) / 1028522)
					+ quotient + 1);
		}
		int year = ycycle + 2820 * cycle + 474;
		// Skips year zero: a computed 0 becomes -1.
		if (year <= 0) {
			year--;
		}

		final int dayOfYear = (int) Math.round(julianDay
				- getJulianDay(year, 1, 1).getValue())
				+ 1;
		// The first 186 days are six 31-day months; dayOfYear 187 gives ceil(181 / 30) = 7, and
		// 217 gives 8.
		final int month = (int) (dayOfYear <= 186 ? Math.ceil(dayOfYear / 31d)
				: Math.ceil((dayOfYear - 6) / 30d));
		final int day = (int) Math.round(julianDay
				- getJulianDay(year, month, 1).getValue())
				+ 1;
		return createDate(year, month, day);
	}

	@Override
	public int getTitleResourceId() {
		return DrawableResources.generated_symbol_calendar_persian;
	}

	public boolean isLeapYear(int year) {
		// A year is leap when 682 × (b + 38) leaves a remainder below 682 modulo 2816, where b is
		// the cycle position computed as in toJulianDay.
		return ((682 * (Math.floorMod(year - (year > 0 ? 474 : 473), 2820) + 474 + 38)) % 2816) < 682;
	}

}
