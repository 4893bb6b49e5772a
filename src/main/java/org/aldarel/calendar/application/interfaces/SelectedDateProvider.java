/*
 * Supplies the date that CalendarView marks as selected in its grid.
 */
package org.aldarel.calendar.application.interfaces;

import org.aldarel.calendar.core.CalendarDate;

public interface SelectedDateProvider {
	CalendarDate getSelectedDate();
}
