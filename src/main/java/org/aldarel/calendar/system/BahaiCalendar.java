/*
 * Converts Bahá'í dates, held as year, month and day fields, to and from Julian day values with a
 * GregorianCalendar helper. Before year 172 each year starts on 21 March, and a Gregorian leap
 * year decides whether there are four or five intercalary days. From 172 to 221 the static table,
 * loaded into two maps when the class initialises, supplies both facts. The intercalary days carry
 * a null month, so toJulianDay maps the outer numbering (1–19 plus null) to an internal 1–20.
 * fromJulianDay finds month starts through the inherited getJulianDay, which runs toJulianDay, so
 * the two must keep the same mapping.
 */
package org.aldarel.calendar.system;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.FieldValue;
import org.aldarel.calendar.application.DrawableResources;

@SuppressLint("UseSparseArrays")
public class BahaiCalendar extends CalendarSystem {
	private static final CalendarCycle bahaiDayOfMonthField = new CalendarCycle("calendar-bahai-day-of-month", new FieldValue("calendar-bahai-day-of-month"), 1, 19, false);
	/**
	 * Nullable because the intercalary days are stored with a null month. The day field is not
	 * nullable, so setValue rejects a null day.
	 */
	private static final CalendarCycle bahaiMonthField = new CalendarCycle("calendar-bahai-month", new FieldValue("calendar-bahai-month"), 1, 19, true);
	/**
	 * The maximum of 221 matches the last table entry, so the inherited year range stops where the
	 * table does.
	 */
	private static final CalendarCycle bahaiYearField = new CalendarCycle("calendar-bahai-year", new FieldValue("calendar-bahai-year"), 1, 221, false);

	/**
	 * Both maps hold the same BahaiYearInfo objects, keyed by boxed year. This one is keyed by
	 * Bahá'í year for toJulianDay and getDaysInMonth, and the other by Gregorian year for
	 * fromJulianDay. A year with no entry yields null, and the cast and call on it then throw a
	 * NullPointerException.
	 */
	public static Map yearsByBahaiYear = new HashMap();
	public static Map yearsByGregorianYear =  new HashMap();;
	private GregorianCalendar gregorianCalendar = new GregorianCalendar();
	
	static{
		// years from 172 BE: Bahá'í year, Gregorian year of Naw-Rúz, its day in March,
		// whether Ayyám-i-Há has five days, and two further values
		registerYear(new BahaiYearInfo(172, 2015, 21, false, 13, 10));
		registerYear(new BahaiYearInfo(173, 2016, 20, false, 12, 18));
		registerYear(new BahaiYearInfo(174, 2017, 20, true, 12, 7));
		registerYear(new BahaiYearInfo(175, 2018, 21, false, 13, 6));
		registerYear(new BahaiYearInfo(176, 2019, 21, false, 12, 14));
		registerYear(new BahaiYearInfo(177, 2020, 20, false, 12, 4));
		registerYear(new BahaiYearInfo(178, 2021, 20, true, 13, 4));
		registerYear(new BahaiYearInfo(179, 2022, 21, false, 12, 11));
		registerYear(new BahaiYearInfo(180, 2023, 21, false, 12, 1));
		registerYear(new BahaiYearInfo(181, 2024, 20, false, 12, 19));
		registerYear(new BahaiYearInfo(182, 2025, 20, true, 12, 8));
		registerYear(new BahaiYearInfo(183, 2026, 21, false, 13, 7));
		registerYear(new BahaiYearInfo(184, 2027, 21, false, 12, 15));
		registerYear(new BahaiYearInfo(185, 2028, 20, false, 12, 5));
		registerYear(new BahaiYearInfo(186, 2029, 20, false, 13, 5));
		registerYear(new BahaiYearInfo(187, 2030, 20, true, 12, 14));
		registerYear(new BahaiYearInfo(188, 2031, 21, false, 12, 2));
		registerYear(new BahaiYearInfo(189, 2032, 20, false, 13, 2));
		registerYear(new BahaiYearInfo(190, 2033, 20, false, 12, 10));
		registerYear(new BahaiYearInfo(191, 2034, 20, true, 13, 10));
		registerYear(new BahaiYearInfo(192, 2035, 21, false, 12, 17));
		registerYear(new BahaiYearInfo(193, 2036, 20, false, 12, 6));
		registerYear(new BahaiYearInfo(194, 2037, 20, false, 13, 6));
		registerYear(new BahaiYearInfo(195, 2038, 20, true, 12, 15));
		registerYear(new BahaiYearInfo(196, 2039, 21, false, 12, 4));
		registerYear(new BahaiYearInfo(197, 2040, 20, false, 13, 4));
		registerYear(new BahaiYearInfo(198, 2041, 20, false, 12, 12));
		registerYear(new BahaiYearInfo(199, 2042, 20, true, 12, 1));
		registerYear(new BahaiYearInfo(200, 2043, 21, false, 12, 19));
		registerYear(new BahaiYearInfo(201, 2044, 20, false, 12, 8));
		registerYear(new BahaiYearInfo(202, 2045, 20, false, 13, 8));
		registerYear(new BahaiYearInfo(203, 2046, 20, true, 12, 16));
		registerYear(new BahaiYearInfo(204, 2047, 21, false, 12, 5));
		registerYear(new BahaiYearInfo(205, 2048, 20, false, 13, 5));
		registerYear(new BahaiYearInfo(206, 2049, 20, false, 12, 14));
		registerYear(new BahaiYearInfo(207, 2050, 20, true, 12, 3));
		registerYear(new BahaiYearInfo(208, 2051, 21, false, 13, 2));
		registerYear(new BahaiYearInfo(209, 2052, 20, false, 12, 10));
		registerYear(new BahaiYearInfo(210, 2053, 20, false, 13, 9));
		registerYear(new BahaiYearInfo(211, 2054, 20, true, 12, 18));
		registerYear(new BahaiYearInfo(212, 2055, 21, false, 12, 6));
		registerYear(new BahaiYearInfo(213, 2056, 20, false, 13, 6));
		registerYear(new BahaiYearInfo(214, 2057, 20, false, 12, 15));
		registerYear(new BahaiYearInfo(215, 2058, 20, false, 12, 4));
		registerYear(new BahaiYearInfo(216, 2059, 20, true, 13, 4));
		registerYear(new BahaiYearInfo(217, 2060, 20, false, 12, 11));
		registerYear(new BahaiYearInfo(218, 2061, 20, false, 11, 19));
		registerYear(new BahaiYearInfo(219, 2062, 20, false, 12, 19));
		registerYear(new BahaiYearInfo(220, 2063, 20, true, 12, 9));
		registerYear(new BahaiYearInfo(221, 2064, 20, false, 13, 8));
	}
	
	public BahaiCalendar() {					
		super(bahaiYearField, bahaiMonthField, bahaiDayOfMonthField);
	}
	
	/**
	 * Fills both maps from one entry, so a lookup by either year finds the same record. A repeated
	 * year replaces the earlier entry.
	 */
	private static void registerYear(BahaiYearInfo yearInfo){
		yearsByBahaiYear.put(yearInfo.getBahaiYear(), yearInfo);
		yearsByGregorianYear.put(yearInfo.getGregorianYear(), yearInfo);
	}
	
	@Override
	public int getDaysInMonth(int year, Integer month){		
		int result;
		
		if (month == null){
			if (year < 172){
				// Year Y starts in March of Gregorian 1843 + Y, so its intercalary days fall
				// before March of 1844 + Y. For Y = 171 that year is 2015, which is not a leap
				// year, so the result is 4.
				result = gregorianCalendar.isLeapYear(1844 + year) ? 5 : 4;
			}
			else{
				// The table, and with it the year field, ends with year 221.
				result = !((BahaiYearInfo)yearsByBahaiYear.get(year)).hasFiveIntercalaryDays() ? 4 : 5;				
			}
		}
		else{
			result = 19;
		}
		
		return result;
	}
	
	@Override
	public String getName(){
		return "calendar-bahai";
	}
	
	@Override
	public List getMonths(int year) {
		List result = super.getMonths(year);
		
		// the intercalary days have no month number and come before the last month
		result.add(18, new FieldValue(getName() + "-month-null", null));
		
		return result;
	}
	
	@Override
	public CalendarDate toJulianDay(DateFields date){
		int year = date.getFields().get(bahaiYearField.getKey());
		Integer monthNumber = date.getFields().get(bahaiMonthField.getKey());
		int day = date.getFields().get(bahaiDayOfMonthField.getKey());
		
		// Null becomes internal 19 and month 19 becomes 20, so (monthNumber - 1) * 19 counts whole
		// 19-day slots from the year's first day.
		if (monthNumber == null){
			monthNumber =19;
		}
		else if (monthNumber == 19 ){
			monthNumber =20;
		}
		
		CalendarDate result;
		
		int gregorianYear = year - 1 + 1844;
			
		// before the year table the year starts on 21 March
		if (gregorianYear < 2015){
			double x = (gregorianCalendar.getJulianDay(gregorianYear, 3, 20).getValue() + (monthNumber - 1) * 19);
			
			// Only the last month needs a correction, because the intercalary slot is counted as
			// 19 days but holds 4 or 5. For example, 19 * 19 - 15 = 346 = 18 * 19 + 4, and -14
			// gives 347 for five days. The leap test uses the next Gregorian year, where those
			// days fall.
			int q = monthNumber != 20 ? 0 : gregorianCalendar.isLeapYear(gregorianYear + 1) ? -14 : -15;

			result = new CalendarDate(x + q + day);
		}
		else{	
			// Same layout as above, but the day before Naw-Rúz comes from the table and the
			// intercalary length comes from its flag.
			double x = gregorianCalendar.getJulianDay(gregorianYear, 3, ((BahaiYearInfo)yearsByBahaiYear.get(year)).getNawRuzDay() - 1).getValue() + (monthNumber - 1) * 19;
			int q = (monthNumber == 20) ? ((BahaiYearInfo)yearsByBahaiYear.get(year)).hasFiveIntercalaryDays() ? -14 : -15 : 0;
			result = new CalendarDate(x + q + day);
		}
				
		return result;
	}

	@Override
	public DateFields fromJulianDay(CalendarDate julianDay){
		// Rounds the input down and adds 0.5, so every time within one day compares as the same
		// value below.
		double q = Math.floor(julianDay.getValue()) + 0.5;
		int gregorianYear = gregorianCalendar.getYear(gregorianCalendar.fromJulianDay(julianDay));
		int year;

		if (gregorianYear < 2015){
			boolean beforeNawRuz = gregorianCalendar.getJulianDay(gregorianYear, 1, 1).getValue() <= q && q < gregorianCalendar.getJulianDay(gregorianYear, 3, 21).getValue();
			// Dates from 1 January up to 21 March (exclusive) still belong to the previous Bahá'í
			// year. For example, 1 January 2000 gives 2000 - 1845 + 1 = 156, and 21 March 2000
			// gives 157.
			year = gregorianYear - (1844 + (beforeNawRuz ? 1 : 0)) + 1;
		}
		else{
			// Same rule with the table's Naw-Rúz. Gregorian years after 2064 have no entry, so
			// isValidJulianDay ends there.
			year = ((BahaiYearInfo)yearsByGregorianYear.get(gregorianYear)).getBahaiYear() - (q < gregorianCalendar.getJulianDay(gregorianYear, 3, ((BahaiYearInfo)yearsByGregorianYear.get(gregorianYear)).getNawRuzDay()).getValue() ? 1 : 0);	
		}

		double u = q - getJulianDay(year, 1, 1).getValue();
		// Dividing the day offset into 19-day slots gives the internal month. From the first day
		// of the last month on, the result is forced to 20, because the short intercalary slot
		// would make plain division misplace that month. For example, u = 343 gives 19, the
		// intercalary slot.
		Integer b = (q  >= getJulianDay(year, 19, 1).getValue()) ? 20 : (int)Math.floor((u / 19)) + 1;

		// Reverses toJulianDay's mapping: 20 becomes month 19 and 19 becomes null.
		if (b == 20){
			b = 19;
		}
		else if (b == 19){
			b = null;
		}
		
		// The day is the offset from the month's first day plus one. getJulianDay accepts the null
		// month here and passes it through toJulianDay.
		return createDate(year, b, (int)Math.floor(q + 1 - getJulianDay(year, b, 1).getValue()));
	}
	
	@Override
	public boolean isValidJulianDay(CalendarDate julianDay){
		return super.isValidJulianDay(julianDay) && julianDay.getValue() < gregorianCalendar.getJulianDay(2065, 1, 1).getValue();
	}

	@Override
	public int getTitleResourceId() {
		return DrawableResources.generated_symbol_calendar_bahai;
	}
}
