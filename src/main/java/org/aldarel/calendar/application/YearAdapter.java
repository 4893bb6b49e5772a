package org.aldarel.calendar.application;

import android.content.Context;
import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarSystem;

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
		CalendarSystem calendar = activity.registry.getCalendar(activity.calendarId);
		CalendarCycle cycle = calendar.getYearField();
		// The range is inclusive, from the first cycle's first year to the year of MAX_DATE.
		// First year 1 and MAX_DATE in year 10 give 10 items.
		return calendar.getYear(calendar.fromJulianDay(DatePickerActivity.MAX_DATE)) - cycle.getMin() + 1;
	}

	@Override
	protected CharSequence getItemText(int index) {
		// Index 0 is the first cycle's first year.
		return Integer.toString(activity.registry.getCalendar(activity.calendarId).getYearField().getMin() + index);
	}
}
