/*
 * Converts a lunar calendar of alternating 30- and 29-day months to and from Julian Day values. It
 * uses closed formulas counted from JD 1948439.5, the value toJulianDay gives for year 1, month 1,
 * day 1. Eleven leap years in each 30-year cycle lengthen month 12 to 30 days. fromJulianDay
 * estimates the year and month, then measures the day against getJulianDay for the first of that
 * month.
 */
package org.aldarel.calendar.system;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.FieldValue;
import org.aldarel.calendar.application.DrawableResources;

public class IslamicCalendar extends CalendarSystem {

	private static final CalendarCycle dayOfMonthField = new CalendarCycle(
			"calendar-islamic-day-of-month", new FieldValue(
					"calendar-islamic-day-of-month"), 1, 30, false);

	private static final CalendarCycle monthField = new CalendarCycle(
			"calendar-islamic-month", new FieldValue("calendar-islamic-month"),
			1, 12, true);

	private static final CalendarCycle yearField = new CalendarCycle(
			"calendar-islamic-year", new FieldValue("calendar-islamic-year"),
			1, 10000, false);

	public IslamicCalendar() {
		super(yearField, monthField, dayOfMonthField);
	}

	@Override
	public int getDaysInMonth(int year, Integer month) {
		// Odd months have 30 days and even months 29, with month 12 also 30 in a leap year; &&
		// binds before ||.
		return month == 12 && isLeapYear(year) || month % 2 == 1 ? 30 : 29;
	}

	@Override
	public String getName() {
		return "calendar-islamic";
	}

	@Override
	public CalendarDate toJulianDay(DateFields fields) {
		final int year = fields.getFields().get(yearField.getKey()), month = fields.getFields().get(
				monthField.getKey()), day = fields.getFields().get(dayOfMonthField.getKey());
		// ceil(29.5 × (month − 1)) gives 0, 30, 59, 89 for months 1 to 4. The integer division (3
		// + 11 × year) / 30 adds one day per earlier leap year: 0 for years 1 and 2, 1 for year 3.
		final double julianDay = 1948439.5 - 1 + day + Math.ceil(29.5 * (month - 1))
				+ (year - 1) * 354 + Math.floor((3 + 11 * year) / 30);
		return new CalendarDate(julianDay);
	}

	@Override
	public DateFields fromJulianDay(CalendarDate date) {
		final double julianDay = Math.floor(date.getValue()) + 0.5;
		// Estimates the year from days since the epoch at 10631 days per 30 years.
		final int year = (int) Math.floor((30 * (julianDay - 1948439.5) + 10646) / 10631d);
		final int month = (int) Math
				.min(12,
						Math.ceil((julianDay - (29 + getJulianDay(year, 1, 1).getValue()))
								/ 29.5) + 1);
		final int day = (int) Math.round(julianDay - getJulianDay(year, month, 1).getValue()) + 1;
		return createDate(year, month, day);
	}

	@Override
	public FieldValue getNameLabel() {
		return new FieldValue("calendar-islamic");
	}

	@Override
	public int getTitleResourceId() {
		return DrawableResources.generated_symbol_calendar_islamic;
	}

	public boolean isLeapYear(int year) {
		// Since 11 and 30 share no factor, exactly 11 of every 30 consecutive positive years pass;
		// year 2 gives 36 % 30 = 6, a leap year.
		return (11 * year + 14) % 30 < 11;
	}

}
