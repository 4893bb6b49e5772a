/*
 * Collects the events of a Gregorian year from the provider. Each group is guarded by a user flag
 * or preference, and the list ends with the country holidays for this calendar.
 */
package org.aldarel.calendar.holidays;

import java.util.ArrayList;
import java.util.List;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarSystem;

class GregorianEventSource implements EventSource
{
	final HolidayProvider provider;

	GregorianEventSource(HolidayProvider provider)
	{
		this.provider = provider;
	}
	
	@Override
	public List events(CalendarSystem calendarSystem, CalendarCycle cycle, int year)
	{
		List result = new ArrayList();

		if (provider.isFlagSet("pref-festivals-christian-western"))
		{
			result.addAll(provider.christianEvents(year));
		}
		
		if (provider.isFlagSet("pref-festivals-bahai"))
		{
			result.addAll(provider.bahaiSolarEvents(year));
		}

		// The Orthodox fixed feasts go into the Gregorian list only when that calendar is chosen.
		// With the preference unset, the Julian default applies and none are added here.
		String orthodoxCalendar = provider.getPreference(
				"pref-festivals-christian-orthodox-calendar-to-use",
				"calendar-julian");
		if (orthodoxCalendar.equals("calendar-gregorian"))
			result.addAll(provider.orthodoxFixedEvents(calendarSystem, year));
		
		provider.addCountryHolidays(result, "calendar-gregorian", year);
		return result;
	}
}
