/*
 * Converts dates of a twelve-month calendar to and from Julian Day values by tying year Y to
 * Gregorian year Y + 78. Day 1 of month 1 is March 21 of that Gregorian year when it is a leap
 * year, and March 22 otherwise. A shared GregorianCalendar supplies the leap tests and Julian Day
 * conversions for both directions. Month 1 has 31 or 30 days by that Gregorian leap flag, months 2
 * to 6 have 31 and months 7 to 12 have 30.
 */
package org.aldarel.calendar.system;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.FieldValue;
import org.aldarel.calendar.application.DrawableResources;

public class IndianCivilCalendar extends CalendarSystem {

	private static final CalendarCycle dayOfMonthField = new CalendarCycle(
			"calendar-indian-civil-day-of-month",
			new FieldValue("calendar-indian-civil-day-of-month"), 1, 31, false);

	private static final CalendarCycle monthField = new CalendarCycle(
			"calendar-indian-civil-month",
			new FieldValue("calendar-indian-civil-month"), 1, 12, true);

	private static final CalendarCycle yearField = new CalendarCycle(
			"calendar-indian-civil-year",
			new FieldValue("calendar-indian-civil-year"), 1, 10000, false);

	/**
	 * Its methods take Gregorian years, so every call passes the calendar year plus 78.
	 */
	private GregorianCalendar calc = new GregorianCalendar();

	public IndianCivilCalendar() {
		super(yearField, monthField, dayOfMonthField);
	}

	@Override
	public int getDaysInMonth(int year, Integer month) {
		int days = 31;
		// Year 1946 maps to 2024, a leap year, so month 1 gets 31 days.
		if (month == 1) {
			if (!calc.isLeapYear(year + 78)) {
				days = 30;
			}
		} else if (month > 6) {
			days = 30;
		}
		return days;
	}

	@Override
	public String getName() {
		return "calendar-indian-civil";
	}

	@Override
	public CalendarDate toJulianDay(DateFields fields) {
		int year = fields.getFields().get(yearField.getKey());
		int month = fields.getFields().get(monthField.getKey());
		int day = fields.getFields().get(dayOfMonthField.getKey());
		int gregorianYear = year + 78;
		boolean leap = calc.isLeapYear(gregorianYear);
		// Both start dates are day index 80 of their Gregorian year, counting January 1 as 0.
		double startDay = calc.getJulianDay(gregorianYear, 3, leap ? 21 : 22)
				.getValue();
		int monthLength = leap ? 31 : 30;
		double julianDay;
		if (month == 1) {
			julianDay = day - 1 + startDay;
		} else {
			// Math.min caps months 2 to 6 at five 31-day months (155 days); month 4 adds 2 × 31 =
			// 62 days after month 1.
			double offset = monthLength + startDay + Math.min(month - 2, 5)
					* 31;
			// Month 9 adds 155 + 2 × 30 days after month 1.
			if (month >= 8) {
				month -= 7;
				offset += month * 30;
			}
			julianDay = offset + (day - 1);
		}
		return new CalendarDate(julianDay);
	}

	@Override
	public DateFields fromJulianDay(CalendarDate date) {
		// 2451545.2 and 2451545.7 both become 2451545.5, so the later differences are whole days.
		double julianDay = 0.5 + Math.floor(date.getValue());
		int year = calc.getYear(calc.fromJulianDay(date));
		boolean leap = calc.isLeapYear(year);
		year -= 78;
		int dayOfYear = (int) Math.round(julianDay
				- calc.getJulianDay(year + 78, 1, 1).getValue());
		int monthLength;
		if (leap) {
			monthLength = 31;
		} else {
			monthLength = 30;
		}
		// Dates before index 80 belong to the previous year; adding monthLength + 335 (365 or 366)
		// lifts the index past 80.
		if (dayOfYear < 80) {
			year--;
			dayOfYear += monthLength + 155 + 90 + 10 + 80;
		}
		int month;
		int day = dayOfYear - 80;
		if (day < monthLength) {
			month = 1;
			day = day + 1;
		} else {
			int temp = day - monthLength;
			if (temp < 155) {
				// temp 70 gives month 4, day 9.
				month = temp / 31 + 2;
				day = (temp % 31) + 1;
			} else {
				temp -= 155;
				month = temp / 30 + 7;
				day = (temp % 30) + 1;
			}
		}
		return createDate(year, month, day);
	}

	@Override
	public int getTitleResourceId() {
		return DrawableResources.generated_symbol_calendar_indian_civil;
	}

}
