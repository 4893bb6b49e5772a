/*
 * Exposes the event bus whose events CalendarView turns into shown months.
 */
package org.aldarel.calendar.application.interfaces;

import org.aldarel.events.EventBus;

public interface CalendarEventsProvider {
	EventBus getEventBus();
}
