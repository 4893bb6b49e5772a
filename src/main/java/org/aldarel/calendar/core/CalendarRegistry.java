/*
 * Builds the seven calendar systems once and serves them by their getName() id. Insertion order
 * fixes the id list, which the calendar wheel and CalendarWheelListener index by position.
 */
package org.aldarel.calendar.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.aldarel.calendar.system.BahaiCalendar;
import org.aldarel.calendar.system.GregorianCalendar;
import org.aldarel.calendar.system.HebrewCalendar;
import org.aldarel.calendar.system.IndianCivilCalendar;
import org.aldarel.calendar.system.IslamicCalendar;
import org.aldarel.calendar.system.JulianCalendar;
import org.aldarel.calendar.system.PersianCalendar;

/**
 * One instance of each calendar, under its name, in a fixed order.
 */
public class CalendarRegistry {
	/**
	 * LinkedHashMap keeps insertion order, so index 2 is the Hebrew calendar and index 4 is the
	 * Persian one, as the tests select.
	 */
	private final Map<String, CalendarSystem> calendars = new LinkedHashMap<String, CalendarSystem>();

	public CalendarRegistry() {
		for (CalendarSystem calendar : new CalendarSystem[] { new GregorianCalendar(), new JulianCalendar(),
				new HebrewCalendar(), new IslamicCalendar(), new PersianCalendar(), new BahaiCalendar(),
				new IndianCivilCalendar() }) {
			// A later calendar with the same name would replace the earlier one's value but keep
			// its position.
			calendars.put(calendar.getName(), calendar);
		}
	}

	public CalendarSystem getCalendar(String id) {
		// An unknown id gives null.
		return calendars.get(id);
	}

	/**
	 * Returns a fresh copy on each call, so editing the list does not change the registry.
	 */
	public List<String> getCalendarIds() {
		return new ArrayList<String>(calendars.keySet());
	}
}
