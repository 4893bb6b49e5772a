/*
 * Robolectric tests that drive DatePickerActivity's wheels and read the calendar, year and month
 * it puts in its result intent. They cover a calendar change, a year change that shortens the
 * month list, and recreation.
 */
package org.aldarel.calendar.application;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

    /**
     * Joins the three result extras into one string. A missing month int reads as
     * Integer.MIN_VALUE and a missing year as 0.
     */
    private static String result(DatePickerActivity picker) {
        Intent result = shadowOf(picker).getResultIntent();
        return result.getStringExtra("org.aldarel.calendar.application.keys.calendarId") + " "
                + result.getIntExtra("org.aldarel.calendar.application.keys.year", 0) + " "
                + result.getIntExtra("org.aldarel.calendar.application.keys.month", Integer.MIN_VALUE);
    }

    private static WheelView wheel(DatePickerActivity picker, int id) {
        return (WheelView) picker.findViewById(id);
    }

    @Test
    public void anotherCalendarConvertsTheMonthAndTheChoiceSurvivesRecreation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatePickerActivity.class)
                .putExtra("org.aldarel.calendar.application.keys.calendarId", "calendar-gregorian")
                .putExtra("org.aldarel.calendar.application.keys.year", 2024)
                .putExtra("org.aldarel.calendar.application.keys.month", 10);
        ActivityController<DatePickerActivity> controller = Robolectric.buildActivity(DatePickerActivity.class, intent).setup();
        DatePickerActivity picker = controller.get();
        // The first result equals the launch extras, so the picker sets a result on start without
        // any wheel moving.
        assertEquals("calendar-gregorian 2024 10", result(picker));
        // Month 10 appears at index 9, because the Gregorian month wheel starts at January.
        assertEquals("October", wheel(picker, IdResources.wheel_view_month).getDisplayedValues()[9]);

        // 1 October 2024 is 28 Elul 5784: Elul is the sixth month in the Hebrew month list.
        wheel(picker, IdResources.wheel_view_calendar).setCurrentItem(2);
        // The calendar change converts day 1 of the Gregorian month, so the year and month both
        // switch to their Hebrew values at once.
        assertEquals("calendar-hebrew 5784 6", result(picker));
        assertEquals("Elul", wheel(picker, IdResources.wheel_view_month).getDisplayedValues()[wheel(picker, IdResources.wheel_view_month).getValue()]);
        assertEquals("5784", wheel(picker, IdResources.wheel_view_year).getDisplayedValues()[wheel(picker, IdResources.wheel_view_year).getValue()]);

        // 5785 has no Adar II: month 13 of 5784 falls back to Adar.
        wheel(picker, IdResources.wheel_view_month).setCurrentItem(12);
        // Index 12 is the thirteenth entry of 5784, Adar II, reported as month 13.
        assertEquals("calendar-hebrew 5784 13", result(picker));
        // The year index is the year minus the Hebrew year field's minimum, as in
        // CalendarWheelListener, so this selects 5785.
        wheel(picker, IdResources.wheel_view_year).setCurrentItem(5785 - 3760);
        assertEquals("calendar-hebrew 5785 12", result(picker));

        // recreate destroys and rebuilds the activity. The choice must come back from saved state,
        // not from the launch extras, which still say Gregorian 2024 month 10.
        controller.recreate();
        assertEquals("calendar-hebrew 5785 12", result(controller.get()));
        // The year wheel's position is restored along with the result.
        assertEquals(5785 - 3760, wheel(controller.get(), IdResources.wheel_view_year).getValue());
    }

    @Test
    public void theIntercalaryDaysArePickedWithoutAMonthNumber() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatePickerActivity.class)
                .putExtra("org.aldarel.calendar.application.keys.calendarId", "calendar-bahai")
                .putExtra("org.aldarel.calendar.application.keys.year", 181);
        DatePickerActivity picker = Robolectric.buildActivity(DatePickerActivity.class, intent).setup().get();
        // Year 181 with no month extra selects index 18. That entry sits between month 18 and
        // month 19 (index 19) and is the intercalary days, which carry no number.
        assertEquals(18, wheel(picker, IdResources.wheel_view_month).getValue());
        // No int month extra is present, so the helper's Integer.MIN_VALUE default appears.
        assertEquals("calendar-bahai 181 " + Integer.MIN_VALUE, result(picker));
        wheel(picker, IdResources.wheel_view_month).setCurrentItem(19);
        assertEquals("calendar-bahai 181 19", result(picker));
    }
}
