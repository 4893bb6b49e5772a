package org.aldarel.calendar.holidays;

import java.util.List;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarSystem;

/**
 * Produces the list of events for a given calendar system, cycle and year.
 */
interface EventSource
{
	public List events(CalendarSystem calendarSystem, CalendarCycle cycle, int year);
}
