package org.aldarel.calendar.application;

import android.content.Context;

/**
 * Wheel view adapter for displaying the names of calendars.
 */
class CalendarNameAdapter extends kankan.wheel.widget.adapters.AbstractWheelTextAdapter {
    final DatePickerActivity activity;

	public CalendarNameAdapter(DatePickerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

	/**
	 * One item per calendar ID. CalendarWheelListener uses the same list order to map an index back
	 * to a calendar.
	 */
	@Override
	public int getItemsCount() {
		return activity.registry.getCalendarIds().size();
	}

	@Override
	protected CharSequence getItemText(int index) {
		return activity.localizer.getString(activity.registry.getCalendar(activity.registry.getCalendarIds().get(index)).getNameLabel());
	}
}
