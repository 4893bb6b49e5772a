/*
 * Robolectric tests of BaseActivity's day view. The calendar wheel lists only calendars that cover
 * the shown day, events and country holidays appear as cells, links start view intents, and flings
 * step the day while the selection survives recreation.
 */
package org.aldarel.calendar.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.util.Arrays;

import kankan.wheel.widget.WheelView;

import org.aldarel.calendar.application.views.DayEventDisplay;
import org.aldarel.calendar.system.GregorianCalendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DayViewTest {

    /**
     * Opens the activity on a day given in Gregorian terms, passing its Julian day as a double
     * extra together with the calendar to show it in.
     */
    private static ActivityController<BaseActivity> open(int year, int month, int day, String calendarId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra("org.aldarel.calendar.application.keys.date", new GregorianCalendar().getJulianDay(year, month, day).getValue())
                .putExtra("org.aldarel.calendar.application.keys.calendarId", calendarId);
        return Robolectric.buildActivity(BaseActivity.class, intent).setup();
    }

    /**
     * Reads the day label, which joins weekday, day, month name and year.
     */
    private static String dayText(BaseActivity activity) {
        return ((TextView) activity.findViewById(IdResources.day_name_text)).getText().toString();
    }

    private static WheelView wheel(BaseActivity activity) {
        return (WheelView) activity.findViewById(IdResources.wheel_view_calendar);
    }

    @Test
    public void showsTheDayInEachCalendarThatCoversIt() {
        BaseActivity activity = open(1800, 1, 1, "calendar-gregorian").get();
        assertEquals("Wednesday, 1 January 1800", dayText(activity));
        // The Bahá'í calendar starts in 1844.
        assertEquals(Arrays.asList("Gregorian", "Julian", "Hebrew", "Islamic", "Persian", "Indian civil"),
                Arrays.asList(wheel(activity).getDisplayedValues()));

        // Index 2 is Hebrew here as in the registry, because the only missing calendar, Bahá'í,
        // comes later in the order.
        wheel(activity).setCurrentItem(2);
        assertEquals("Yom Revii, 4 Tevet 5560", dayText(activity));
    }

    @Test
    public void showsTheDaysEventsAndCountryHolidays() {
        // commit() writes synchronously, so the US holiday setting is in place before the activity
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref-public-holidays-us", true).commit();
        BaseActivity activity = open(2024, 12, 25, "calendar-gregorian").get();
        // The day's event list is found under the content view by its type.
        DayEventDisplay events = MonthViewTest.find(activity.findViewById(android.R.id.content), DayEventDisplay.class);
        // Two cells appear, the general Christmas event first and the US public holiday second;
        // their order is part of what is checked.
        assertEquals(2, events.getChildCount());
        assertEquals("Christmas", ((TextView) events.getChildAt(0).findViewWithTag("EventName")).getText().toString());
        assertEquals("Christmas Day (United States)", ((TextView) events.getChildAt(1).findViewWithTag("EventName")).getText().toString());

        BaseActivity easter = open(2024, 3, 31, "calendar-gregorian").get();
        events = MonthViewTest.find(easter.findViewById(android.R.id.content), DayEventDisplay.class);
        // The first link of the first event cell is a TextView inside its EventLinks group, as
        // EventCellView adds it.
        TextView link = (TextView) ((android.view.ViewGroup) events.getChildAt(0).findViewWithTag("EventLinks")).getChildAt(0);
        assertTrue(((TextView) events.getChildAt(0).findViewWithTag("EventDescription")).getText().length() > 0);
        // The click starts ACTION_VIEW with the link's URI, and Robolectric records that intent
        // instead of opening anything.
        link.performClick();
        Intent view = shadowOf(easter).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Easter", view.getDataString());
    }

    @Test
    public void flingsMoveADayAndTheDaySurvivesRecreation() {
        // 19 March 2024 shown in the Persian calendar is the last day of 1402.
        ActivityController<BaseActivity> controller = open(2024, 3, 19, "calendar-persian");
        assertEquals("Seshanbeh, 29 Esfand 1402", dayText(controller.get()));
        // One fling direction moves forward a day, across the Persian new year.
        MonthViewTest.fling(controller.get(), 600, 100);
        assertEquals("Chaharshanbeh, 1 Farvardin 1403", dayText(controller.get()));
        // The opposite direction steps back one day per fling: 1 Farvardin, then 29 Esfand, then
        // 28 Esfand.
        MonthViewTest.fling(controller.get(), 100, 600);
        MonthViewTest.fling(controller.get(), 100, 600);
        assertEquals("Doshanbeh, 28 Esfand 1402", dayText(controller.get()));

        controller.recreate();
        assertEquals("Doshanbeh, 28 Esfand 1402", dayText(controller.get()));
        // The calendar wheel stays on Persian, index 4 in a 2024 list that still includes Bahá'í.
        assertEquals(4, wheel(controller.get()).getValue());

        // Past the Bahá'í year table the Bahá'í calendar drops out instead of failing.
        BaseActivity last = open(2064, 12, 31, "calendar-gregorian").get();
        // 31 December 2064 still has all seven calendars.
        assertEquals(7, wheel(last).getDisplayedValues().length);
        MonthViewTest.fling(last, 600, 100);
        assertEquals("Thursday, 1 January 2065", dayText(last));
        assertEquals(6, wheel(last).getDisplayedValues().length);
    }
}
