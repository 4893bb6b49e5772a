/*
 * Converts Julian calendar dates, which have no year zero, to and from Julian Day values. The
 * overrides delegate to the public computeJulianDay and computeDate. These use floor arithmetic
 * with 365.25-day years and 30.6001-day month steps. January and February count as months 13 and
 * 14 of the previous year, so the leap day falls last. Year -1 stands for astronomical year 0 here
 * and in isLeapYear.
 */
package org.aldarel.calendar.system;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.FieldValue;
import org.aldarel.calendar.application.DrawableResources;

public class JulianCalendar extends CalendarSystem {

	protected static final CalendarCycle dayOfMonthField = new CalendarCycle(
			"calendar-julian-day-of-month", new FieldValue(
					"calendar-julian-day-of-month"), 1, 31, false);

	protected static final CalendarCycle monthField = new CalendarCycle(
			"calendar-julian-month", new FieldValue("calendar-julian-month"), 1,
			12, false);

	protected static final CalendarCycle yearField = new CalendarCycle(
			"calendar-julian-year", new FieldValue("calendar-julian-year"), 1,
			6000, false);

	public JulianCalendar() {
		super(yearField, monthField, dayOfMonthField);
	}

	@Override
	public int getDaysInMonth(int year, Integer month) {
		return month == 2 ? isLeapYear(year) ? 29 : 28
				: month == 4 || month == 6 || month == 9 || month == 11 ? 30 : 31;
	}

	public boolean isLeapYear(int year) {
		// Year 4 gives residue 0 and year -1 gives 3, so both are leap years; year -4 gives 0 and
		// is not.
		return (year % 4 + 4) % 4 == (year > 0 ? 0 : 3);
	}

	@Override
	public String getName() {
		return "calendar-julian";
	}

	@Override
	public CalendarDate toJulianDay(DateFields fields) {
		return computeJulianDay(fields);
	}

	@Override
	public DateFields fromJulianDay(CalendarDate date) {
		return computeDate(date);
	}

	@Override
	public FieldValue getNameLabel() {
		return new FieldValue("calendar-julian");
	}

	@Override
	public int getTitleResourceId() {
		return DrawableResources.generated_symbol_calendar_julian;
	}

	public DateFields computeDate(CalendarDate julianDate) {
		// JD 1722578.5 gives k = 1724103, c = 4720, d = 1723980 and m = 4, so the result is month
		// 3, year 4, day 1.
		int k = (int) Math.floor(julianDate.getValue() + 0.5) + 1524;
		int c = (int) Math.floor((k - 122.1) / 365.25);
		int d = (int) Math.floor(c * 365.25);
		int m = (int) Math.floor((k - d) / 30.6001);
		// m runs from 4 to 15; 14 and 15 are January and February, which belong to year c − 4715.
		int month = (int) Math.floor(m < 14 ? m - 1 : m - 13);
		int year = (int) Math.floor(month > 2 ? c - 4716 : c - 4715);
		int day = k - d - (int) Math.floor(m * 30.6001);
		// Astronomical year 0 becomes -1, and -1 becomes -2.
		return createDate(year < 1 ? year - 1 : year, month, day);
	}

	public CalendarDate computeJulianDay(DateFields fields) {
		int year = fields.getFields().get(yearField.getKey());
		int month = fields.getFields().get(monthField.getKey());
		int day = fields.getFields().get(dayOfMonthField.getKey());
		// Maps -1 to astronomical 0 so the arithmetic below has no gap.
		if (year < 1) {
			year += 1;
		}
		if (month <= 2) {
			month += 12;
			year -= 1;
		}
		year += 4716;
		double B = Math.floor(365.25 * year);
		month++;
		// Year 4, month 3, day 1 gives B = 1723980 and floor(5 × 30.6001) = 153 after month++, so
		// the result is 1722578.5.
		final double julianDay = B + Math.floor(month * 30.6001) + day - 1524.5;
		return new CalendarDate(julianDay);
	}

}
