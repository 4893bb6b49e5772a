/*
 * Reacts to a new calendar on the calendar wheel. It converts the picker's current year and month
 * into that calendar and moves the year and month wheels to match. It reads and writes the
 * activity's calendarId, year and month fields directly, then calls updateResult to publish the
 * new choice.
 */
package org.aldarel.calendar.application;

import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.CalendarSystem;

/**
 * Listen to changes to the calendar wheel.
 */
class CalendarWheelListener implements kankan.wheel.widget.OnWheelChangedListener {
	final DatePickerActivity activity;

	CalendarWheelListener(DatePickerActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void onChanged(kankan.wheel.widget.WheelView wheel, int oldValue, int newValue) {
    	// Read the old calendar before calendarId is overwritten below, since the conversion needs
    	// it.
    	CalendarSystem oldCalendar = activity.registry.getCalendar(activity.calendarId);
    	// newValue is a position in the registry's fixed calendar order, so the calendar wheel
    	// must list the calendars in that same order.
    	String newCalendarId = activity.registry.getCalendarIds().get(newValue);
    	CalendarSystem newCalendar = activity.registry.getCalendar(newCalendarId);
    	// Convert the date to the new calendar
    	DateFields date = newCalendar.fromJulianDay(oldCalendar.getJulianDay(activity.year, activity.month, 1));
    	// Update current selections
    	activity.calendarId = newCalendar.getName();
    	activity.year = newCalendar.getYear(date);
    	// Runs before the wheels are rebuilt, because MonthAdapter sizes and labels its items from
    	// activity.year.
    	activity.clampYear();
    	activity.month = newCalendar.getMonth(date);
		// Reflect changes
    	activity.yearWheel.invalidateWheel(true);
    	activity.monthWheel.invalidateWheel(true);
        // The wheel index is the offset from the first cycle's first year: first year 1 and year 5
        // give index 4.
        activity.yearWheel.setCurrentItem(activity.year - newCalendar.getYearField().getMin());
        // The month wheel index is the month's position in this year's month list.
        activity.monthWheel.setCurrentItem(newCalendar.getMonthNumbers(activity.year).indexOf(activity.month));
        // Runs last, once both wheels point at the new values.
        activity.updateResult();
    }
}
