/*
 * Maps a year-wheel move to the activity's year, refits the month to it, then resyncs the month
 * wheel and result.
 */
package org.aldarel.calendar.application;

import org.aldarel.calendar.core.DateFields;
import org.aldarel.calendar.core.CalendarSystem;

/**
 * Listen to changes to the year wheel.
 */
class YearWheelListener implements kankan.wheel.widget.OnWheelChangedListener {
	final DatePickerActivity activity;

	YearWheelListener(DatePickerActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void onChanged(kankan.wheel.widget.WheelView wheel, int oldValue, int newValue) {
    	CalendarSystem calendar = activity.registry.getCalendar(activity.calendarId);
    	// Index 0 is the first year: first year 1 and index 5 give year 6.
    	activity.year = calendar.getYearField().getMin() + newValue;
    	activity.clampYear();
     	// Fit the selected month into the new year
    	DateFields date = calendar.withYear(calendar.createDate(activity.year, activity.month, 1), activity.year);
 		activity.month = calendar.getMonth(date);
    	activity.monthWheel.invalidateWheel(true);
    	// The month's index is looked up in the new year's month list.
    	activity.monthWheel.setCurrentItem(calendar.getMonthNumbers(activity.year).indexOf(activity.month));
        activity.updateResult();
    }
}
