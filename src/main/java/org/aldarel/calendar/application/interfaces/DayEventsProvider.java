/*
 * Exposes the event bus whose events refresh the DayEventDisplay list.
 */
package org.aldarel.calendar.application.interfaces;

import org.aldarel.events.EventBus;

public interface DayEventsProvider {
	EventBus getEventBus();
}
