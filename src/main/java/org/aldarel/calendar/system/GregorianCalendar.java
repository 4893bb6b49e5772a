/*
 * Converts between Gregorian year, month and day and Julian days with closed formulas, using no
 * tables. toJulianDay counts the days before the year and the month. fromJulianDay splits the day
 * count into cycles to find the year, then uses getJulianDay for the month and day, so the two
 * directions must stay consistent.
 */
package org.aldarel.calendar.system;

import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.FieldValue;
import org.aldarel.calendar.application.DrawableResources;

/**
 * Proleptic Gregorian calendar with Julian days ending in .5 at midnight. Other calendars use it
 * for years and leap years.
 */
public class GregorianCalendar extends CalendarSystem {
	public GregorianCalendar(){
		super(gregorianYearField, gregorianMonthField, gregorianDayOfMonthField);
	}
	
	@Override
	public int getDaysInMonth(int year, Integer month){
		int result;
		
		// Unboxes month, so a null month throws NullPointerException.
		if (month == 2){
			result = isLeapYear(year) ? 29 : 28;
		}
		else if (month == 4 || month == 6 || month == 9 || month == 11){
			result = 30;
		}
		else{
			result = 31;
		}
		
		return result;
	}
	
	@Override
	public String getName(){
		return "calendar-gregorian";
	}
	
	@Override
	public DateFields fromJulianDay(CalendarDate julianDay){
		double d = julianDay.getValue();
		int year;
		
		// 1721425.5 is the Julian day that toJulianDay gives for 1 January of year 1.
		double u = d - 1721425.5;
		// Splits the days into 400-year cycles (146097 days), centuries (36524), 4-year cycles
		// (1461) and years (365).
		double p = Math.floor(u / 146097.0); 
		// u is a whole number when d ends in .5, so these remainders stay whole too.
		double v = u % 146097.0;
		double r = Math.floor(v / 36524.0); 
		double n = v % 36524.0;
		double s = Math.floor(n / 1461.0);
		double w = Math.floor(n % 1461.0 / 365.0);
		
		// Worked example, 31 December of year 4: u is 1460, giving p 0, r 0, s 0 and w 4. The year
		// is therefore 4, and the increment below is skipped.
		year =(int)(400.0 * p + 100.0 * r + 4.0 * s + w);
		// An r or w of 4 marks 31 December of a leap year, which already belongs to the counted
		// year.
		if(r != 4 && w != 4){
			year ++;
		}
		
		// Corrects the month formula for February: 0 before March, 1 in leap years, 2 otherwise.
		int m = isLeapYear(year) ? 1 : 2;
		
		// Before 1 March, m is 0 whatever the year.
		if (d < getJulianDay(year, 3, 1).getValue()){
			m = 0;
		}
		
		// For 31 December of year 4 the date is 365 days after 1 January and m is 1, so (4380 + 12
		// + 373) / 367 is 12.98, which floors to month 12.
		int month = (int)Math.floor(((12.0 * (d - getJulianDay(year, 1, 1).getValue()) + 12.0 * m + 373.0)/367.0));
		// The day is the offset from the first of the month plus one, so 31 December gives 30 + 1.
		int day = (int)(d - getJulianDay(year, month, 1).getValue()) + 1;
		
		DateFields date = createDate(year, month, day);
		
		return date;
	}
	
	@Override
	public CalendarDate toJulianDay(DateFields date){
		// The stored fields are unboxed, so a date missing any of the three throws
		// NullPointerException.
		int year = date.getFields().get(gregorianYearField.getKey());
		int month = date.getFields().get(gregorianMonthField.getKey());
		int day = date.getFields().get(gregorianDayOfMonthField.getKey());

		// Adds the days of the previous years and their leap days, plus month estimates that count
		// February as 30 days. The next line takes 1 or 2 days back from March on.
		double julianDay = 1721424.5 + (year - 1) * 365 + Math.floor((year - 1) / 4) + -Math.floor((year - 1)/ 100) + Math.floor((year - 1) / 400) + ((367 * month - 362)  / 12) + day;
		// For March the estimate 61 counts January plus a 30-day February. A leap year subtracts 1
		// to reach 60 and other years subtract 2 to reach 59, so 1 March 2024 goes from 2460371.5
		// to 2460370.5.
		julianDay += Math.floor((month > 2) ? (isLeapYear(year) ? -1 : -2) : 0);
		
		return new CalendarDate(julianDay);
	}

	public boolean isLeapYear(int year){
		// A century year is a leap year only when divisible by 400: 2000 is, 1900 is not.
		return (year % 4 == 0) && (year % 100 != 0 || year % 400 == 0);
	}

	@Override
	public FieldValue getNameLabel(){
		return new FieldValue("calendar-gregorian");
	}
	
	@Override
	public int getTitleResourceId() {
		return DrawableResources.generated_symbol_calendar_gregorian;
	}
}
