package org.aldarel.calendar.application.interfaces;

import org.aldarel.calendar.holidays.HolidayProvider;

/**
 * CalendarView calls eventsOn on this for every day of the shown month.
 */
public interface DayLabelProvider {
	HolidayProvider getLabelFormatter();
}
