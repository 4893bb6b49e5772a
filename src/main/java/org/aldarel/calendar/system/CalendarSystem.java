/*
 * Shared base for the calendars here. A date is a DateFields map from each cycle's key to an
 * Integer, and the three cycles passed to the constructor decide which keys are read and written.
 * Day and year reach callers as raw Integers, and the month as a FieldValue label built from
 * getName(); setValue and getIntValue undo that wrapping. getName, getDaysInMonth and both Julian
 * day conversions are left to subclasses, and getJulianDay, isValidJulianDay and withYear are
 * built on them.
 */
package org.aldarel.calendar.system;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.FieldValue;

/**
 * Base for calendars that keep a date as three integer fields (year, month, day) in the
 * DateFields field map, keyed by each cycle's key. Subclasses supply month lengths and the
 * Julian day conversions.
 */
public abstract class CalendarSystem implements org.aldarel.calendar.core.CalendarSystem{
	protected final static CalendarCycle gregorianDayOfMonthField = new CalendarCycle("calendar-gregorian-day-of-month", new FieldValue("calendar-gregorian-day-of-month"), 1, 31, false);
	protected final static CalendarCycle gregorianMonthField = new CalendarCycle("calendar-gregorian-month", new FieldValue("calendar-gregorian-month"), 1, 12, false);
	protected final static CalendarCycle gregorianYearField = new CalendarCycle("calendar-gregorian-year", new FieldValue("calendar-gregorian-year"), 1, 5000, false);

	/**
	 * Set once by the constructor. getValue and setValue compare the requested cycle against these
	 * with equals to choose a branch.
	 */
	private CalendarCycle yearField;
	private CalendarCycle monthField;
	private CalendarCycle dayField;
	
	public CalendarSystem(CalendarCycle yearField, CalendarCycle monthField, CalendarCycle dayField){
		this.yearField = yearField;
		this.monthField = monthField;
		this.dayField = dayField;
	}
	
	/* (non-Javadoc)
	 * @see org.aldarel.calendar.core.CalendarSystem#getYearField()
	 */
	@Override
	public CalendarCycle getYearField(){
		return this.yearField;
	}
	
	/* (non-Javadoc)
	 * @see org.aldarel.calendar.core.CalendarSystem#getYear(org.aldarel.calendar.core.DateFields)
	 */
	@Override
	public Integer getYear(DateFields date){
		return getIntValue(date, getYearField());
	}

	/* (non-Javadoc)
	 * @see org.aldarel.calendar.core.CalendarSystem#getMonthField()
	 */
	@Override
	public CalendarCycle getMonthField(){
		return this.monthField;
	}
	
	/* (non-Javadoc)
	 * @see org.aldarel.calendar.core.CalendarSystem#getMonth(org.aldarel.calendar.core.DateFields)
	 */
	@Override
	public Integer getMonth(DateFields date){
		return getIntValue(date, getMonthField());
	}
	
	/* (non-Javadoc)
	 * @see org.aldarel.calendar.core.CalendarSystem#getDayField()
	 */
	@Override
	public CalendarCycle getDayField(){
		return dayField;
	}
	
	public Integer getDay(DateFields date) {
		return getIntValue(date, getDayField());
	}
	
	@Override
	public Object getValue(DateFields date, CalendarCycle field) {
		Object result;

		if (field.equals(getDayField())){
			result = date.getFields().get(getDayField().getKey());
		}
		else if (field.equals(getMonthField())) {
			Integer k = date.getFields().get(getMonthField().getKey());
			
			if (k == null){
				new FieldValue(getName() + "-month-null", null);
			}
			
			// With k null, the concatenation gives the suffix "-month-null" and a null value, the
			// same label BahaiCalendar.getMonths uses for its intercalary entry.
			result =  new FieldValue(getName() + "-month-" + k , k);
		}
		else if (field.equals(getYearField())){
			result = date.getFields().get(getYearField().getKey());
		}
		else
			throw new IllegalArgumentException("Invalid gettable field");
		
		return result;
	}


	@Override
	public Object getDayValue(DateFields date) {
		return getValue(date, getDayField());
	}
			
	@Override
	public Object getMonthValue(DateFields date) {
		return getValue(date, getMonthField());
	}
	
	@Override
	public Object getYearValue(DateFields date){
		return getValue(date, getYearField());
	}
	
	/**
	 * This could have been more expressive with a generic type
	 */
	@Override
	public void setValue(DateFields date, CalendarCycle field, Object value){
		
		Integer intValue;
		
		// A FieldValue from getMonths or getValue is unwrapped to its Integer, so labels shown to
		// a caller can be stored back into the map.
		if (value instanceof FieldValue){
			intValue= ((FieldValue)value).getValue();
		}
		else if (value instanceof Integer){
			intValue = (Integer)value;
		}
		else if (value == null){
			intValue = null;
		}
		else{
			throw new IllegalArgumentException("Invalid value for settable field");
		}
		
		// The day and month branches apply only to values within the cycle's min..max, and to null
		// only when the cycle is nullable. Any other value for them is rejected.
		if (field.equals(getDayField()) && (getDayField().isNullable() || intValue != null) && (intValue == null || (intValue >= getDayField().getMin() && intValue <= getDayField().getMax()))){
			date.getFields().put(getDayField().getKey(), intValue);
		}
		else if (field.equals(getMonthField()) && (getMonthField().isNullable() || intValue != null) && (intValue == null || (intValue >= getMonthField().getMin() && intValue <= getMonthField().getMax()))){
			date.getFields().put(getMonthField().getKey(), intValue);
		}
		else if (field.equals(getYearField())){
			date.getFields().put(getYearField().getKey(), intValue);
		}
		else{
			throw new IllegalArgumentException("Invalid value for settable field");
		}
	}
	
	@Override
	public Integer getIntValue(DateFields date, CalendarCycle field){
		Object result = getValue(date, field);
		
		// Only the month comes back wrapped. Day and year are already Integers, so the cast covers
		// all three fields.
		if (result instanceof FieldValue){
			result = ((FieldValue)result).getValue();
		}
		
		return (Integer)result;
	}
	
	@Override
	public List getMonthNumbers(int year){
		List result = new ArrayList();

		List values = getMonths(year);
		
		for (Iterator i = values.iterator(); i.hasNext();){
			FieldValue value = (FieldValue)i.next();
			
			result.add(value.getValue());
		}

		return result;
	}
	
	@Override
	public List getMonths(int year){
		List result = new ArrayList();
		
		// Inclusive range of the month cycle, for example 1..19 for the Bahá'í calendar.
		for (int i = getMonthField().getMin(); i <= getMonthField().getMax(); i++){
			result.add(new FieldValue(getName() + "-month-" + i, i));
		}
		
		return result;
	}
	
	@Override
	public FieldValue getNameLabel(){
		return new FieldValue(getName());
	}
	
	@Override
	public boolean isValidJulianDay(CalendarDate julianDay){
		// Lower bound only: day 1 of getFirstMonth() in the year cycle's minimum. HebrewCalendar
		// returns 7 as its first month, so its bound is month 7, day 1 of year 3760.
		return julianDay.getValue() >= getJulianDay(getYearField().getMin(), getFirstMonth(), 1).getValue();
	}
	
	@Override
	public Integer getFirstMonth(){
		return 1;
	}

	@Override
	public List getWeekdayAbbrs() {
		// These abbreviation labels are the same for every calendar, while getWeekdays prefixes
		// the full names with the calendar's name.
		return Arrays.asList(
				new FieldValue("calendar-common-weekday0-abbr", 0),
				new FieldValue("calendar-common-weekday1-abbr", 1),
				new FieldValue("calendar-common-weekday2-abbr", 2),
				new FieldValue("calendar-common-weekday3-abbr", 3),
				new FieldValue("calendar-common-weekday4-abbr", 4),
				new FieldValue("calendar-common-weekday5-abbr", 5),
				new FieldValue("calendar-common-weekday6-abbr", 6)
		);			
	}

	@Override
	public List getWeekdays(){
		return Arrays.asList(
				new FieldValue(getName() + "-weekday0", 0),
				new FieldValue(getName() + "-weekday1", 1),
				new FieldValue(getName() + "-weekday2", 2),
				new FieldValue(getName() + "-weekday3", 3),
				new FieldValue(getName() + "-weekday4", 4),
				new FieldValue(getName() + "-weekday5", 5),
				new FieldValue(getName() + "-weekday6", 6)
		);
	}
	
	@Override
	public DateFields withYear(DateFields date, int year){
		Integer month =  getMonth(date);
		int day = getDay(date);
		
		// Keeps the month and day but clamps the day to the month's length in the new year. For
		// example, Bahá'í intercalary day 5 moved to a year with four such days becomes day 4.
		return createDate(year, month, day > getDaysInMonth(year, month) ? getDaysInMonth(year, month) : day);
	}

	@Override
	public DateFields createDate(int year, Integer month, int day) {
		// Writes the fields without the range checks setValue applies, and stores a null month as
		// given.
		DateFields result = new DateFields();
		
		result.getFields().put(getYearField().getKey(), year);
		result.getFields().put(getMonthField().getKey(), month);
		result.getFields().put(getDayField().getKey(), day);
		
		return result;
	}

	@Override
	public CalendarDate getJulianDay(int year, Integer month, int day) {
		// Every conversion through this method runs the subclass's toJulianDay, which
		// fromJulianDay implementations rely on to find month starts.
		return toJulianDay(createDate(year, month, day));
	}
	
}
