/*
 * Supplies the registry from which CalendarView looks up calendars by id.
 */
package org.aldarel.calendar.application.interfaces;

import org.aldarel.calendar.core.CalendarRegistry;

public interface CalendarSourceProvider {
	CalendarRegistry getCalendarSource();
}
