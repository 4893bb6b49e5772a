/*
 * Returns the Jewish festivals for a Hebrew year when that flag is set, followed by the provider's
 * country holidays for the Hebrew calendar.
 */
package org.aldarel.calendar.holidays;

import java.util.ArrayList;
import java.util.List;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarSystem;

class HebrewEventSource implements EventSource
{
	final HolidayProvider provider;

	HebrewEventSource(HolidayProvider provider)
	{
		this.provider = provider;
	}

	@Override
	public List events(CalendarSystem calendarSystem, CalendarCycle cycle, int year)
	{
		List result = new ArrayList();
		if (provider.isFlagSet("pref-festivals-jewish"))
		{
			result.addAll(provider.jewishEvents(year));
		}
		// Country holidays are added even when the Jewish festival flag is off.
		provider.addCountryHolidays(result, "calendar-hebrew", year);
		return result;
	}
}
