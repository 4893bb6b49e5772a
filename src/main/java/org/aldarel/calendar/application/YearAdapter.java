package org.aldarel.calendar.application;

import android.content.Context;
import org.aldarel.calendar.model.CalendarCycle;
import org.aldarel.calendar.model.CalendarSystem;

/**
 * Wheel view adapter for displaying years.
 */
class YearAdapter extends kankan.wheel.widget.adapters.AbstractWheelTextAdapter {
    final DatePickerActivity activity;

	public YearAdapter(DatePickerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

	@Override
	public int getItemsCount() {
		CalendarSystem calendar = activity.calendars.getCalendar(activity.calendarId);
		CalendarCycle cycle = calendar.getFirstCycle();
		// The range is inclusive, from the first cycle's first year to the year of minimumDate.
		// First year 1 and minimumDate in year 10 give 10 items.
		return calendar.getYear(calendar.fromDate(DatePickerActivity.minimumDate)) - cycle.getFirstYear() + 1;
	}

	@Override
	protected CharSequence getItemText(int index) {
		// Index 0 is the first cycle's first year.
		return Integer.toString(activity.calendars.getCalendar(activity.calendarId).getFirstCycle().getFirstYear() + index);
	}
}
