/*
 * Maps a month-wheel move to the activity's month for the selected calendar and year, then
 * refreshes the result.
 */
package org.aldarel.calendar.application;

import org.aldarel.calendar.core.CalendarSystem;

/**
 * Listen to changes to the month wheel.
 */
class MonthWheelListener implements kankan.wheel.widget.OnWheelChangedListener {
	final DatePickerActivity activity;

	MonthWheelListener(DatePickerActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onChanged(kankan.wheel.widget.WheelView wheel, int oldValue, int newValue) {
    	CalendarSystem calendar = activity.registry.getCalendar(activity.calendarId);
    	// newValue indexes this year's month list; it is not itself a month number.
    	activity.month = calendar.getMonthNumbers(activity.year).get(newValue);
    	activity.updateResult();
    }
}
