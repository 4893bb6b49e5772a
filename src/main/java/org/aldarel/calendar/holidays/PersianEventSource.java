/*
 * Returns only the provider's country holidays for a Persian year. No festival flag is checked
 * here, so the list depends only on the country holiday settings.
 */
package org.aldarel.calendar.holidays;

import java.util.ArrayList;
import java.util.List;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarSystem;

class PersianEventSource implements EventSource
{
	final HolidayProvider provider;

	PersianEventSource(HolidayProvider provider)
	{
		this.provider = provider;
	}

	@Override
	public List events(CalendarSystem calendarSystem, CalendarCycle cycle, int year)
	{
		List result = new ArrayList();
		provider.addCountryHolidays(result, "calendar-persian", year);
		return result;
	}
}
