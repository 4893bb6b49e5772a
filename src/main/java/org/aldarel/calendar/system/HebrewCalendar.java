/*
 * Converts Hebrew dates to and from Julian day values, counting each year from month 7 and using
 * arithmetic rules for leap years and year starts. getHebrewDelay and getYearLengthType place a
 * year's start relative to the epoch, and toJulianDay adds month lengths from getDaysInMonth on
 * top. The lengths of months 8 and 9 depend on the year length, which getYearLength measures with
 * month-7 day-1 conversions that need no month lengths. fromJulianDay steps forward through those
 * conversions until the input is bracketed.
 */
package org.aldarel.calendar.system;

import java.util.ArrayList;
import java.util.List;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.FieldValue;
import org.aldarel.calendar.application.DrawableResources;

public class HebrewCalendar extends CalendarSystem {
	private double epoch = 347995.5;
	private static final CalendarCycle hebrewDayOfMonthField = new CalendarCycle("calendar-hebrew-day-of-month", new FieldValue("calendar-hebrew-day-of-month"), 1, 30, false);
	private static final CalendarCycle hebrewMonthField = new CalendarCycle("calendar-hebrew-month", new FieldValue("calendar-hebrew-month"), 1, 13, true);
	private static final CalendarCycle hebrewYearField = new CalendarCycle("calendar-hebrew-year", new FieldValue("calendar-hebrew-year"), 3760, 10000, false);

	public HebrewCalendar() {					
		super(hebrewYearField, hebrewMonthField, hebrewDayOfMonthField);
	}
	
	private int getHebrewDelay(int year){
		int months = (int)Math.floor((235 * year - 234) / 19);
		// Counts the months elapsed before the year under the 7-in-19 leap rule, then takes 29
		// days per month plus an extra term that grows with the month count. The operands are
		// integers, so the division already truncates before Math.floor.
		int hebrewDelay = 29 * months + (int)Math.floor((12084 + 13753 * months) / 25920);
		
		// postpone by one day when the following day would fall on a forbidden weekday
		if((1 + hebrewDelay) * 3 % 7 < 3){
			hebrewDelay += 1;
		}

		return hebrewDelay;
	}

	private int getYearLengthType(int year){
		int previousHebrewYearDelay = getHebrewDelay(year - 1);
		int hebrewYearDelay = getHebrewDelay(year);
		int nextHebrewYearDelay = getHebrewDelay(year + 1);
		
		int	type = 0;
		
		// A gap of 356 days to the next year's start gives type 2, and a gap of 382 from the
		// previous start gives type 1. toJulianDay adds the type as extra days.
		if ((nextHebrewYearDelay - hebrewYearDelay) == 356){
			type = 2;
		}
		else if ((hebrewYearDelay - previousHebrewYearDelay) == 382){
			type = 1;
		}
		
		return type;
	}
	
	private int getYearLength(int year){
		// Uses only month-7 day-1 conversions, for which toJulianDay runs no month loop and so
		// never calls getDaysInMonth. Using other months here would make the two methods call each
		// other without end.
		return (int)Math.round(getJulianDay(year + 1, 7, 1).getValue() - getJulianDay(year, 7, 1).getValue());
	}

	@Override
	public int getDaysInMonth(int year, Integer month) {
		// Months 2, 4, 6, 10 and 13 always have 29 days, and 1, 3, 5, 7 and 11 always have 30. A
		// 355-day year gives month 8 thirty days, and a 353-day year gives month 9 twenty-nine.
		return (month != 2 && month != 4 && month != 6
				&& month != 10 && month != 13
				// month 12 is long only in leap years
				&& !(month == 12 &&  !isLeapYear(year)
				// month 8 is long only when the year length ends in 5
				|| (month == 8 && getYearLength(year) % 10 != 5)
				// month 9 is short when the year length ends in 3
				|| (month == 9 && getYearLength(year) % 10 == 3))) ? 30 : 29;
	}

	@Override
	public Object getValue(DateFields date, CalendarCycle field) {
		// In a leap year month 12 gets the alternate label, matching getMonths.
		if (field.equals(hebrewMonthField) && date.getFields().get(hebrewMonthField.getKey()) == 12 && isLeapYear(date.getFields().get(hebrewYearField.getKey()))) {
			return new FieldValue("calendar-hebrew-month-12-alt", 12);
		}		

		return super.getValue(date, field);
	}
	
	@Override
	public List getMonths(int year) {
		List result = new ArrayList();
		
		for (int i = 1; i <= 11; i++){
			result.add(new FieldValue(getName() + "-month-" + i, i));
		}
		
		if (isLeapYear(year)){
			result.add(new FieldValue("calendar-hebrew-month-12-alt", 12));
			result.add(new FieldValue("calendar-hebrew-month-13", 13));
		}
		else{
			result.add(new FieldValue("calendar-hebrew-month-12", 12));
		}
				
		return result;
	}
	
	@Override
	public String getName(){
		return "calendar-hebrew";
	}
	
	@Override
	public CalendarDate toJulianDay(DateFields date) {
		int year = date.getFields().get(hebrewYearField.getKey());
		int month = date.getFields().get(hebrewMonthField.getKey());
		int day = date.getFields().get(hebrewDayOfMonthField.getKey());

	    int monthLast = getMonthCount(year);
	    Double jd =  epoch + this.getHebrewDelay(year);
	    // For month 7, day 1 no loop runs, so the value is epoch + delay + type + 2.
	    jd += this.getYearLengthType(year) + day + 1.0;
	      
	      // Months 1 to 6 come after months 7 to the last month, so all of those are added first.
	      if (month < 7) {
	      // the year starts with month 7: add months 7 up to the last month
	  	  for (int i = 7; i <= monthLast; i++) {
		      jd += this.getDaysInMonth(year, i);
		  }
	      

	      // then the months from 1 before this one
	      for(int i = 1; i < month; i++) {
		  jd += this.getDaysInMonth(year, i);
	      }
	    }
	    else {
	      // add only the days in the months before
	      for(int i = 7; i < month; i++) {
		  jd += this.getDaysInMonth(year, i);
	      }
	    }
	      

	      return new CalendarDate(jd);
	}
	
	@Override
	public DateFields fromJulianDay(CalendarDate julianDay){
    	double julianDayNumber = Math.floor(julianDay.getValue()) + 0.5;

    	// estimate the year, then move forward while the next year has already started
    	int nextYear = (int)Math.floor((julianDayNumber - epoch) * 98496.0 / 35975351.0);
    	// inYear starts one below the estimate. If the estimate is one year too high, the loop
    	// does not run and inYear is still the right year.
    	int inYear = nextYear - 1;

    	// Ends with inYear as the last year whose month 7, day 1 is on or before the input.
    	for (; julianDayNumber >= this.getJulianDay(nextYear, 7, 1).getValue(); nextYear++) {
    	  inYear++;
    	}

    	int inMonth;

    	// the year starts with month 7
    	if (julianDayNumber < this.getJulianDay(inYear,1,1).getValue()) {
    	  inMonth = 7;
	
    	  while (julianDayNumber > this.getJulianDay(inYear,inMonth,this.getDaysInMonth(inYear,inMonth)).getValue()) { 
    	    inMonth++;
    	  }
    	}
    	else {
    	  inMonth = 1;
	  
    	  while (julianDayNumber > this.getJulianDay(inYear,inMonth,this.getDaysInMonth(inYear,inMonth)).getValue()) { 
    	    inMonth++;
    	  }
    	}

    	// calculate the day by subtraction
    	int inDay = (int)Math.round(julianDayNumber - this.getJulianDay(inYear,inMonth,1).getValue() + 1.0);
    	
    	return createDate(inYear, inMonth, inDay);
    }

	@Override
	public DateFields withYear(DateFields date, int year){
		Integer month = getMonth(date);
		
		// A 12-month target year has no month 13, so that month becomes 12 before the day is
		// clamped.
		if (month > getMonthCount(year)){
			month = getMonthCount(year);
		}

		int day = getDay(date);
		
		return createDate(year, month, day > getDaysInMonth(year, month) ? getDaysInMonth(year, month) : day);
	}

	@Override
	public int getTitleResourceId() {
		return DrawableResources.generated_symbol_calendar_hebrew;
	}
	
	public boolean isLeapYear(int year) {
		// Seven of every 19 years are leap years. For 5784, 7 * 5784 + 1 = 40489 = 19 * 2131,
		// remainder 0, so it is a leap year with 13 months.
		return ((7* year + 1) % 19) < 7;
	}

	public int getMonthCount(int year) {
		return isLeapYear(year) ? 13 : 12;
	}

	@Override
	public Integer getFirstMonth() {
		return 7;
	}
}
