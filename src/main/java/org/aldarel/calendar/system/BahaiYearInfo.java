/*
 * Immutable row of per-year data, one instance per Bahá'í year, read through plain getters. Days
 * past the last row are not covered, so the Bahá'í calendar drops out of the day view after 2064,
 * as DayViewTest shows.
 */
package org.aldarel.calendar.system;

/**
 * One year of the Bahá'í table: its Gregorian year, the March day of Naw-Rúz, whether Ayyám-i-Há
 * has five days, and the Bahá'í month and day of the Báb's birthday.
 */
public class BahaiYearInfo {
	private final int bahaiYear;
	private final int gregorianYear;
	/**
	 * Holds only a day number; the month is March and the year is gregorianYear.
	 */
	private final int nawRuzDay;
	private final boolean fiveIntercalaryDays;
	private final int twinBirthdayMonth;
	private final int twinBirthdayDay;

	public BahaiYearInfo(int bahaiYear, int gregorianYear, int nawRuzDay, boolean fiveIntercalaryDays,
			int twinBirthdayMonth, int twinBirthdayDay) {
		this.bahaiYear = bahaiYear;
		this.gregorianYear = gregorianYear;
		this.nawRuzDay = nawRuzDay;
		this.fiveIntercalaryDays = fiveIntercalaryDays;
		this.twinBirthdayMonth = twinBirthdayMonth;
		this.twinBirthdayDay = twinBirthdayDay;
	}

	public int getBahaiYear() {
		return bahaiYear;
	}

	public int getGregorianYear() {
		return gregorianYear;
	}

	public int getNawRuzDay() {
		return nawRuzDay;
	}

	public boolean hasFiveIntercalaryDays() {
		return fiveIntercalaryDays;
	}

	public int getTwinBirthdayMonth() {
		return twinBirthdayMonth;
	}

	public int getTwinBirthdayDay() {
		return twinBirthdayDay;
	}
}
