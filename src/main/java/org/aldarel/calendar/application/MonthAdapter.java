/*
 * Supplies the month wheel's items from the current calendar's month list for the current year. It
 * reads the activity's calendarId and year on every call rather than caching them.
 */
package org.aldarel.calendar.application;

import android.content.Context;
import org.aldarel.calendar.core.CalendarSystem;

/**
 * Wheel view adapter for displaying the month names of the selected year.
 */
class MonthAdapter extends kankan.wheel.widget.adapters.AbstractWheelTextAdapter {
    final DatePickerActivity activity;

	public MonthAdapter(DatePickerActivity activity, Context context) {
        super(context);
		this.activity = activity;
    }

	/**
	 * The count and text follow the current calendar and year, so they change whenever either
	 * changes.
	 */
	@Override
	public int getItemsCount() {
		// Hebrew 5784 lists 13 months and 5785 lists 12, so the wheel's length follows the
		// selected year.
		return activity.registry.getCalendar(activity.calendarId).getMonths(activity.year).size();
	}

	@Override
	protected CharSequence getItemText(int index) {
		CalendarSystem calendar = activity.registry.getCalendar(activity.calendarId);
		// Month names are keys looked up in the localizer.
		return activity.localizer.getString(calendar.getMonths(activity.year).get(index));
	}
}
