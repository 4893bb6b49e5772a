/*
 * Contract that every calendar implements so the app can treat them alike: fields and their
 * ranges, localizable labels, and conversion between DateFields and CalendarDate. Moving a date
 * between calendars goes through a Julian day, as CalendarWheelListener does with getJulianDay and
 * fromJulianDay.
 */
package org.aldarel.calendar.core;

import java.util.List;

/**
 * A calendar: its fields, month and weekday labels, and conversions to and from Julian days.
 */
public interface CalendarSystem {
	CalendarCycle getYearField();

	Integer getYear(DateFields date);

	CalendarCycle getMonthField();

	/**
	 * Returns Integer rather than int, so a date may carry no month number.
	 */
	Integer getMonth(DateFields date);

	CalendarCycle getDayField();

	Object getValue(DateFields date, CalendarCycle field);

	Object getDayValue(DateFields date);

	Object getMonthValue(DateFields date);

	Object getYearValue(DateFields date);

	void setValue(DateFields date, CalendarCycle field, Object value);

	Integer getIntValue(DateFields date, CalendarCycle field);

	/**
	 * The month lists take a year because they can vary by year. The picker maps a month to a
	 * wheel index by its position in this list.
	 */
	List<Integer> getMonthNumbers(int year);

	List<FieldValue> getMonths(int year);

	FieldValue getNameLabel();

	boolean isValidJulianDay(CalendarDate julianDay);

	Integer getFirstMonth();

	List<FieldValue> getWeekdayAbbrs();

	List<FieldValue> getWeekdays();

	DateFields withYear(DateFields date, int year);

	DateFields createDate(int year, Integer month, int day);

	CalendarDate getJulianDay(int year, Integer month, int day);

	int getDaysInMonth(int year, Integer month);

	String getName();

	CalendarDate toJulianDay(DateFields date);

	DateFields fromJulianDay(CalendarDate julianDay);

	int getTitleResourceId();
}
