/*
 * Plain JUnit tests of the calendar systems held by CalendarRegistry. They cover conversion
 * between year, month and day fields and Julian days in both directions, leap rules, the Bahá'í
 * intercalary days, range checks when setting fields, day clamping when the year changes, and the
 * span of days each calendar accepts.
 */
package org.aldarel.calendar.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.CalendarRegistry;
import org.aldarel.calendar.core.CalendarSystem;
import org.aldarel.calendar.core.FieldValue;
import org.junit.Test;

public class CalendarSystemsTest {
    private final CalendarRegistry registry = new CalendarRegistry();

    /** Asserts that the date converts to the Julian day and back. */
    private void assertConverts(String calendarId, int year, Integer month, int day, double julianDay) {
        CalendarSystem calendar = registry.getCalendar(calendarId);
        assertEquals(julianDay, calendar.getJulianDay(year, month, day).getValue(), 0);
        DateFields fields = calendar.fromJulianDay(new CalendarDate(julianDay));
        assertEquals(Integer.valueOf(year), calendar.getYear(fields));
        assertEquals(month, calendar.getMonth(fields));
        assertEquals(Integer.valueOf(day), calendar.getIntValue(fields, calendar.getDayField()));
    }

    @Test
    public void eachCalendarConvertsKnownDatesBothWays() {
        assertConverts("calendar-gregorian", 2000, 1, 1, 2451544.5);
        // The same Julian day gives a Julian calendar date 13 days behind the Gregorian one: 19
        // December 1999 against 1 January 2000.
        assertConverts("calendar-julian", 1999, 12, 19, 2451544.5);
        assertConverts("calendar-hebrew", 5785, 7, 1, 2460586.5);      // 3 October 2024
        // In the leap year 5784, month 13 is the second Adar, as the comment on this line says.
        assertConverts("calendar-hebrew", 5784, 13, 10, 2460389.5);    // Adar II, 20 March 2024
        assertConverts("calendar-islamic", 1445, 9, 1, 2460380.5);     // 11 March 2024
        assertConverts("calendar-persian", 1403, 1, 1, 2460389.5);     // 20 March 2024
        assertConverts("calendar-persian", 1, 1, 1, 1948320.5);        // the epoch, before year 475
        assertConverts("calendar-bahai", 181, 1, 1, 2460389.5);        // Naw-Rúz, 20 March 2024
        assertConverts("calendar-bahai", 156, 16, 2, 2451544.5);       // before the year table
        assertConverts("calendar-indian-civil", 1946, 1, 1, 2460390.5); // 21 March 2024
        assertConverts("calendar-indian-civil", 1921, 10, 11, 2451544.5);
    }

    @Test
    public void everyDayConvertsBackToItself() {
        // Every registered calendar must round-trip each of the 80,919 days in the range through
        // fromJulianDay and toJulianDay.
        for (String id : registry.getCalendarIds()) {
            CalendarSystem calendar = registry.getCalendar(id);
            for (double jd = 2394000.5; jd < 2474919.5; jd += 1) {
                assertEquals(id, jd, calendar.toJulianDay(calendar.fromJulianDay(new CalendarDate(jd))).getValue(), 0);
            }
        }
    }

    @Test
    public void leapRules() {
        GregorianCalendar gregorian = new GregorianCalendar();
        // Gregorian 1900 is not leap because it is a century not divisible by 400; the Julian
        // calendar counts 1900 as leap, and isLeapYear also accepts year -1.
        assertEquals(29, gregorian.getDaysInMonth(2000, 2));
        assertEquals(28, gregorian.getDaysInMonth(1900, 2));
        assertEquals(29, new JulianCalendar().getDaysInMonth(1900, 2));
        assertTrue(new JulianCalendar().isLeapYear(-1));

        HebrewCalendar hebrew = new HebrewCalendar();
        // 5784 has 13 months and 5785 has 12. In a leap year, month 12 carries the alternate name
        // key, and a common year numbers its months 1 to 12.
        assertEquals(13, hebrew.getMonthCount(5784));
        assertEquals(12, hebrew.getMonthCount(5785));
        assertEquals("calendar-hebrew-month-12-alt",
                ((FieldValue) hebrew.getMonthValue(hebrew.createDate(5784, 12, 1))).getKey());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), hebrew.getMonthNumbers(5785));

        // The last month of these Islamic, Persian and Indian civil years alternates between leap
        // and common lengths.
        assertEquals(30, new IslamicCalendar().getDaysInMonth(1445, 12));
        assertEquals(29, new IslamicCalendar().getDaysInMonth(1446, 12));
        assertEquals(30, new PersianCalendar().getDaysInMonth(1399, 12));
        assertEquals(29, new PersianCalendar().getDaysInMonth(1400, 12));
        assertEquals(31, new IndianCivilCalendar().getDaysInMonth(1946, 1));
        assertEquals(30, new IndianCivilCalendar().getDaysInMonth(1947, 1));
    }

    @Test
    public void bahaiIntercalaryDaysComeBeforeTheLastMonth() {
        BahaiCalendar bahai = new BahaiCalendar();
        // The intercalary days are addressed with a null month: 4 days in 181 and 5 in 182.
        assertEquals(4, bahai.getDaysInMonth(181, null));
        assertEquals(5, bahai.getDaysInMonth(182, null));
        // Ayyám-i-Há 182 runs from 25 February to 1 March 2026; 'Alá' 1 follows.
        DateFields first = bahai.fromJulianDay(new GregorianCalendar().getJulianDay(2026, 2, 25));
        assertNull(bahai.getMonth(first));
        assertEquals(Integer.valueOf(1), bahai.getIntValue(first, bahai.getDayField()));
        // The fifth intercalary day of 182 falls on 1 March, and month 19 starts the next day, so
        // the intercalary days sit directly before the last month.
        assertEquals(new GregorianCalendar().getJulianDay(2026, 3, 1), bahai.getJulianDay(182, null, 5));
        assertEquals(new GregorianCalendar().getJulianDay(2026, 3, 2), bahai.getJulianDay(182, 19, 1));
        // 19 months plus the intercalary entry make 20. The intercalary entry, at index 18, has a
        // null value.
        assertEquals(20, bahai.getMonths(182).size());
        assertNull(((FieldValue) bahai.getMonths(182).get(18)).getValue());
    }

    @Test
    public void setValueKeepsOutOfRangeDaysAndMonthsOut() {
        CalendarSystem gregorian = registry.getCalendar("calendar-gregorian");
        DateFields date = gregorian.createDate(2024, 3, 1);
        // Day 32 and a null month are rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> gregorian.setValue(date, gregorian.getDayField(), 32));
        assertThrows(IllegalArgumentException.class, () -> gregorian.setValue(date, gregorian.getMonthField(), null));
        // Changing the month from March to April leaves the day and the year unchanged.
        gregorian.setValue(date, gregorian.getMonthField(), new FieldValue("calendar-gregorian-month-4", 4));
        assertEquals(Integer.valueOf(1), gregorian.getIntValue(date, gregorian.getDayField()));
        assertEquals(Integer.valueOf(4), gregorian.getMonth(date));
        assertEquals(Integer.valueOf(2024), gregorian.getYear(date));
    }

    @Test
    public void withYearClampsTheDayAndTheHebrewLeapMonth() {
        CalendarSystem gregorian = registry.getCalendar("calendar-gregorian");
        // Moving 29 February to a common year clamps the day to 28.
        DateFields feb28 = gregorian.withYear(gregorian.createDate(2024, 2, 29), 2023);
        assertEquals(Integer.valueOf(28), gregorian.getIntValue(feb28, gregorian.getDayField()));
        CalendarSystem hebrew = registry.getCalendar("calendar-hebrew");
        // Moving month 13 of the leap year 5784 into the common year 5785 clamps it to month 12.
        assertEquals(Integer.valueOf(12), hebrew.getMonth(hebrew.withYear(hebrew.createDate(5784, 13, 29), 5785)));
    }

    @Test
    public void coversOnlyFromTheFirstYear() {
        CalendarSystem bahai = registry.getCalendar("calendar-bahai");
        // The Bahá'í calendar accepts days from its first day and rejects the day before it.
        assertFalse(bahai.isValidJulianDay(new GregorianCalendar().getJulianDay(1844, 3, 20)));
        assertTrue(bahai.isValidJulianDay(new GregorianCalendar().getJulianDay(1844, 3, 21)));
        // The year table ends in 2064.
        assertTrue(bahai.isValidJulianDay(new GregorianCalendar().getJulianDay(2064, 12, 31)));
        assertFalse(bahai.isValidJulianDay(new GregorianCalendar().getJulianDay(2065, 1, 1)));
        // 1 January 2000 is a Saturday: weekday 5 counted from Monday.
        assertEquals(5, new CalendarDate(2451544.5).getWeekday());
    }
}
