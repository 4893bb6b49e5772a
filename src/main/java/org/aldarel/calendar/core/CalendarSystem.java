package org.aldarel.calendar.core;

import java.util.List;

/**
 * A calendar: its fields, month and weekday labels, and conversions to and from Julian days.
 */
public interface CalendarSystem {
	CalendarCycle getYearField();

	Integer getYear(CalendarDate2 date);

	CalendarCycle getMonthField();

	Integer getMonth(CalendarDate2 date);

	CalendarCycle getDayField();

	Object getValue(CalendarDate2 date, CalendarCycle field);

	Object getDayValue(CalendarDate2 date);

	Object getMonthValue(CalendarDate2 date);

	Object getYearValue(CalendarDate2 date);

	void setValue(CalendarDate2 date, CalendarCycle field, Object value);

	Integer getIntValue(CalendarDate2 date, CalendarCycle field);

	List<Integer> getMonthNumbers(int year);

	List<FieldValue> getMonths(int year);

	FieldValue getNameLabel();

	boolean isValidJulianDay(CalendarDate julianDay);

	Integer getFirstMonth();

	List<FieldValue> getWeekdayAbbrs();

	List<FieldValue> getWeekdays();

	CalendarDate2 withYear(CalendarDate2 date, int year);

	CalendarDate2 createDate(int year, Integer month, int day);

	CalendarDate getJulianDay(int year, Integer month, int day);

	int getDaysInMonth(int year, Integer month);

	String getName();

	CalendarDate toJulianDay(CalendarDate2 date);

	CalendarDate2 fromJulianDay(CalendarDate julianDay);

	int getTitleResourceId();
}
