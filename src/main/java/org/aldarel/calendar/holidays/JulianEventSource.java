/*
 * Lists the events of a Julian year. It adds Orthodox Easter events when the Orthodox flag is set,
 * the fixed Orthodox feasts when Julian is also the chosen Orthodox calendar, and the Julian
 * country holidays in every case.
 */
package org.aldarel.calendar.holidays;

import java.util.ArrayList;
import java.util.List;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarSystem;

class JulianEventSource implements EventSource
{
	final HolidayProvider provider;

	JulianEventSource(HolidayProvider provider)
	{
		this.provider = provider;
	}
	
	@Override
	public List events(CalendarSystem calendarSystem, CalendarCycle cycle, int year)
	{

		List result = new ArrayList();

		if (provider.isFlagSet("pref-festivals-christian-orthodox"))
		{
			result.addAll(provider.orthodoxEasterEvents(year));
			
			// An unset preference counts as Julian. This is the counterpart of the Gregorian
			// source's check, so the fixed feasts come from whichever calendar the preference
			// names.
			String orthodoxCalendar = provider
					.getPreference(
							"pref-festivals-christian-orthodox-calendar-to-use",
							"calendar-julian");
			if (orthodoxCalendar.equals("calendar-julian"))
			{
				result.addAll(provider.orthodoxFixedEvents(calendarSystem, year));
			}
		}
		
		provider.addCountryHolidays(result, "calendar-julian", year);
		
		return result;
	}
}
