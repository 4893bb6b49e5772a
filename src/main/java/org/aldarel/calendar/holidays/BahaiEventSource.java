/*
 * Builds the events for a year of the Bahá'í calendar. It adds the provider's Bahá'í events when
 * that festival flag is set, then the country holidays kept for this calendar.
 */
package org.aldarel.calendar.holidays;

import java.util.ArrayList;
import java.util.List;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarSystem;

class BahaiEventSource implements EventSource
{
	final HolidayProvider provider;

	BahaiEventSource(HolidayProvider provider)
	{
		this.provider = provider;
	}

	@Override
	public List events(CalendarSystem calendarSystem, CalendarCycle cycle, int year)
	{
		List result = new ArrayList();

		if (provider.isFlagSet("pref-festivals-bahai"))
		{
			result.addAll(provider.bahaiEvents(year));
		}
		
		// Country holidays are added whether or not the festival flag is set.
		provider.addCountryHolidays(result, "calendar-bahai", year);
		
		return result;
	}
}
