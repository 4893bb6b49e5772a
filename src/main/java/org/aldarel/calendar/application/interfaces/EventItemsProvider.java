/*
 * Supplies the list of CalendarEvent items that DayEventDisplay renders.
 */
package org.aldarel.calendar.application.interfaces;

import java.util.List;

public interface EventItemsProvider {
	List getEventItems();
}
