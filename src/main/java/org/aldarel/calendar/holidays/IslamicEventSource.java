/*
 * Gathers the events of an Islamic year: the Islamic festivals if that flag is set, the Bahá'í
 * lunar events under two flags, then this calendar's country holidays.
 */
package org.aldarel.calendar.holidays;

import java.util.ArrayList;
import java.util.List;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarSystem;

class IslamicEventSource implements EventSource
{
	final HolidayProvider provider;
	
	IslamicEventSource(HolidayProvider provider)
	{
		this.provider = provider;
	}

	@Override
	public List events(CalendarSystem calendarSystem, CalendarCycle cycle, int year)
	{
		List result = new ArrayList();

		if (provider.isFlagSet("pref-festivals-islamic"))
		{
			result.addAll(provider.islamicEvents(year));
		}
		
		// The Bahá'í lunar events need both the main Bahá'í flag and the lunar twin-birthday flag.
		if (provider.isFlagSet("pref-festivals-bahai")
				&& provider.isFlagSet("pref-festivals-bahai-twin-birthday-behaviour-lunar"))
		{
			result.addAll(provider.bahaiLunarEvents(year));
		}
		
		provider.addCountryHolidays(result, "calendar-islamic", year);
		return result;
	}
}
