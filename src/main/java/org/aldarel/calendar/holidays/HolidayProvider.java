/*
 * Turns a calendar day into the religious and public-holiday events that fall on it across six
 * calendar systems. The constructor reads country holiday rules from a comma-separated text stream
 * into a map keyed by calendar id, then country code. eventsOn asks each calendar which year the
 * day lies in and gets that year's events from an event source, which calls back into the
 * per-tradition builders here. Each year's events are grouped by date and kept in a shared cache
 * until a preference changes. String preferences, stored as "true"/"false" when used as flags,
 * decide which optional festivals and countries are included.
 */
package org.aldarel.calendar.holidays;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aldarel.calendar.core.CalendarCycle;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.CalendarRegistry;
import org.aldarel.calendar.core.CalendarSystem;
import org.aldarel.calendar.system.BahaiCalendar;
import org.aldarel.calendar.system.BahaiYearInfo;
import org.aldarel.calendar.system.GregorianCalendar;
import org.aldarel.calendar.system.HebrewCalendar;
import org.aldarel.calendar.system.IslamicCalendar;

/**
 * Holds the shared state for event lookups: the calendar registry, the parsed country rules, the
 * string preference map and the per-year event cache. Preference setters clear the cache, so event
 * lists built earlier are never reused after a setting changes.
 */
public class HolidayProvider {
	/**
	 * Android context, used only to look up the country flag drawables for public holidays by
	 * resource name.
	 */
	private Context context;
	/**
	 * Raw preference strings by key; a key that was never set reads as the caller's default.
	 */
	private Map settings = new HashMap();

	/**
	 * Flags are stored as the strings "true" or "false" in the same map as other preferences.
	 */
	public void setFlag(String flag, boolean value)
	{
		putPreference(flag, (value) ? "true" : "false");
	}
	
	/**
	 * A flag counts as set only when its stored value is exactly "true"; an unset key or any other
	 * string reads as false.
	 */
	public boolean isFlagSet(String flag)
	{
		return getPreference(flag, "false").equals("true");
	}
	
	/**
	 * Any stored key can change which events the builders produce, for example the Jewish
	 * exile-days flag or a country flag, so every cached year is dropped before the new value is
	 * stored.
	 */
	public void putPreference(String key, String value)
	{
		cache.clear();
		settings.put(key, value);
	}
	
	/**
	 * Returns the stored string as is, or defaultValue when the key has never been set.
	 */
	public String getPreference(String key, String defaultValue)
	{
		String val = (String)settings.get(key);
		return (val == null) ? defaultValue : val;
	}
	
	/**
	 * Calendar systems looked up by id strings such as "calendar-gregorian"; every builder below
	 * depends on these ids resolving.
	 */
	private CalendarRegistry calendars;
	/**
	 * Maps a CacheKey (calendar name, cycle, cycle value) to a map from date to that date's
	 * events; filled lazily by addCachedEvents.
	 */
	private Map cache = new HashMap();
	/**
	 * Despite its name, keyed first by calendar id and then by country code, with each inner value
	 * a list of HolidayRule in file order.
	 */
	private Map entriesByCountry = new HashMap();

	/**
	 * Parses all rules before the object is used; a read or parse failure leaves no provider,
	 * because the exception escapes the constructor.
	 */
	public HolidayProvider(Context ctx, CalendarRegistry calendars, InputStream in)
	{
		this.context = ctx;
		this.calendars = calendars;
		
		// The IOException is wrapped in an unchecked exception so the constructor can declare
		// none; NumberFormatException and index errors from bad lines pass through unchanged.
		try {
			loadEntries(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the whole stream as UTF-8, one rule per line, until readLine returns null.
	 */
	private void loadEntries(InputStream in) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(
			in, Charset.forName("utf-8")
		));

		while(true)
		{
			String line = reader.readLine();
			if (line == null) break;
			line = line.trim();
			// Lines are trimmed first, so indented comment lines and lines of only whitespace are
			// skipped too.
			if (line.isEmpty() || line.startsWith("#")) continue;

			// Each line is countryCode,holidayKey,calendarId,month,day[/weekday]. With limit 5,
			// any extra commas stay in the day field and make parseInt throw. A line with fewer
			// than five fields throws ArrayIndexOutOfBoundsException.
			String[] bits = line.split(",", 5);
			HolidayRule rule = new HolidayRule(this);
			rule.countryCode = bits[0].trim();
			rule.holidayKey = bits[1].trim();
			rule.calendarId = bits[2].trim();
			// A month of 0 in the file is stored as null instead of a number; every other value is
			// kept as parsed.
			rule.month = Integer.parseInt(bits[3].trim());
			if (rule.month == 0) rule.month = null;
			String dayBit = bits[4].trim();
			// A day field such as "1/4" means day 1 plus weekday 4; addCountryHolidays later moves
			// the date forward to that weekday. A plain "25" leaves weekday null.
			if (dayBit.contains("/"))
			{
				bits = dayBit.split("/", 2);
				rule.day = Integer.parseInt(bits[0].trim());
				rule.weekday = Integer.parseInt(bits[1].trim());
			} else {
				rule.day = Integer.parseInt(dayBit);
			}
			
			// Creates the per-calendar map and the per-country list on first use, so a rule is
			// never dropped, and rules repeated in the file are kept twice.
			if (!entriesByCountry.containsKey(rule.calendarId)) {
				entriesByCountry.put(rule.calendarId, new HashMap());
			}
			if (!((Map)entriesByCountry.get(rule.calendarId)).containsKey(rule.countryCode)) {
				((Map)entriesByCountry.get(rule.calendarId)).put(rule.countryCode,
					new ArrayList()
				);
			}
			((List)((Map)entriesByCountry.get(rule.calendarId)).get(rule.countryCode)).add(rule);
		}
	}
	
	/**
	 * Appends a Holiday for every rule under calendar calId whose country flag
	 * "pref-public-holidays-<code>" is set, with dates computed in year of that calendar. A
	 * calendar id with no rules adds nothing.
	 */
	final void addCountryHolidays(List out, String calId, int year)
	{
		// add country holidays:
		if (entriesByCountry.containsKey(calId))
		{
			// Only looked up when rules exist, so calendar ids used in the file must exist in the
			// registry.
			CalendarSystem cal = this.calendars.getCalendar(calId);
			for(Object o : ((Map)entriesByCountry.get(calId)).entrySet())
			{
				@SuppressWarnings("unchecked")
				Map.Entry<String, List<HolidayRule>> entry = (Map.Entry<String, List<HolidayRule>>)o;
				
				// Countries are opt-in: with no preference stored for a code, none of its rules
				// produce holidays.
				if (isFlagSet("pref-public-holidays-" + entry.getKey()))
				{
					for(HolidayRule rule : entry.getValue())
					{
						CalendarDate date = cal.getJulianDay(year, rule.month, rule.day);
						// With both weekdays in 0..6, the shift is 0 to 6 days forward. Example:
						// wanted 0, date's weekday 3 gives (0 - 3 + 7) % 7 = 4 days later; when
						// they already match the date is kept.
						if (rule.weekday != null) {
							// move forward to the requested weekday
							date = date.addDays((rule.weekday - date.getWeekday() + 7) % 7);
						}
						// Icons are found by drawable name, "generated_symbol_country_<code>" and
						// its "_medium" form; getIdentifier returns 0 when no such drawable
						// exists.
						out.add(new Holiday(
							new EventIcon(
								context.getResources().getIdentifier("generated_symbol_country_" + rule.countryCode, "drawable", context.getPackageName()),
								context.getResources().getIdentifier("generated_symbol_country_" + rule.countryCode + "_medium", "drawable", context.getPackageName())
							),
							rule.countryCode,
							rule.holidayKey,
							date
						));
					}
				}

			}
		}
	}

	/**
	 * Adds the events of one date, building and caching the whole cycle (here always a year)
	 * containing it on first request. Example: any day of Hebrew year 5785 yields key (hebrew
	 * name, year field, 5785); the first call asks the source for the whole year, and later days
	 * of that year reuse the cached map.
	 */
	@SuppressWarnings("unchecked")
	private void addCachedEvents(List events, CalendarSystem cal, CalendarCycle cycle, CalendarDate date, EventSource source)
	{
		// Converts the date into this calendar and reads the cycle value, for example the year
		// number, which selects the cache slot.
		Integer n = cal.getIntValue(cal.fromJulianDay(date), cycle);
		CacheKey key = new CacheKey(cal.getName(), cycle, n);
		if (!cache.containsKey(key)) {
			List<CalendarEvent> entries = source.events(cal, cycle, n);
			Map<CalendarDate, List<CalendarEvent>> newDict = new HashMap<CalendarDate, List<CalendarEvent>>();
			// Groups the source's flat list by date; lookups and grouping only match when equal
			// dates compare equal as map keys.
			for(CalendarEvent event : entries)
			{
				if (!newDict.containsKey(event.date())) {
					newDict.put(event.date(), new ArrayList<CalendarEvent>());
				}
				newDict.get(event.date()).add(event);
			}
			cache.put(key, newDict);
		}
		Map<CalendarDate, List<CalendarEvent>> d = (Map<CalendarDate, List<CalendarEvent>>)cache.get(key);
		// A date with no events has no entry, so nothing is added rather than an empty list.
		if (d.get(date) != null)
			events.addAll(d.get(date));
	}

	/**
	 * Computes Easter Sunday as a date in the Julian calendar from the year's remainders by 4, 7
	 * and 19. Example 2024: a=0, b=1, c=10, d=25, e=6, so 145 gives month 145/31=4 and day
	 * 145%31+1=22, that is Julian 22 April.
	 */
	private CalendarDate julianEaster(int year)
	{
		// Java's % keeps the sign of the dividend, so each remainder is lifted into its
		// non-negative range for years before zero.
		int a = year % 4;
		if (a < 0) a = (a + 4);
		int b = year % 7;
		if (b < 0) b = (b + 7);
		int c = year % 19;
		if (c < 0) c = (c + 19);
		int d = (19 * c + 15) % 30;
		int e = (2*a + 4*b - d + 34) % 7;
		// d + e + 114 encodes month and day together: dividing by 31 gives 3 or 4, and the
		// remainder plus one gives the day.
		int month = (d + e + 114) / 31;
		int day = ((d + e + 114) % 31) + 1;
		
		return this.calendars.getCalendar("calendar-julian").getJulianDay(
			year, month, day
		);
	}

	/**
	 * Computes Easter Sunday in the Gregorian calendar with integer division throughout. Example
	 * 2024: a=10, b=20, c=24, g=6, h=4, l=5, m=0, giving month 99/25=3 and day 31%32=31, that is
	 * 31 March.
	 */
	private CalendarDate gregorianEaster(int year)
	{
		int a = year % 19;
		int b = year / 100;
		int c = year % 100;
		int d = b / 4;
		int e = b % 4;
		int g = (8*b + 13) / 25;
		int h = (19*a + b - d - g + 15) % 30;
		int i = c / 4;
		int k = c % 4;
		int m = (a + 11*h) / 319;
		int l = (32 + 2*e + 2*i - h - k + m) % 7;
		
		// h - m + l is the number of days after a fixed March base; the division by 25 yields 3
		// for March or 4 for April, and the day then comes from the remainder modulo 32.
		int month = (h - m + l + 90) / 25;
		int day = (h - m + l + month + 19) % 32;
		
		return this.calendars.getCalendar("calendar-gregorian").getJulianDay(
			year, month, day
		);
	}

	/**
	 * Builds one year of Western church events: moveable feasts as day offsets from Gregorian
	 * Easter, fixed feasts by Gregorian month and day.
	 */
	final List christianEvents(int year)
	{
		GregorianCalendar greg = (GregorianCalendar)this.calendars.getCalendar("calendar-gregorian");
		CalendarDate easterSunday = gregorianEaster(year);
		// Offsets work on the raw day value. For Easter 31 March 2024 this gives Good Friday 29
		// March, Ascension (+39) 9 May, Pentecost (+49) 19 May, Corpus Christi (+60) 30 May and
		// Ash Wednesday (-46) 14 February.
		CalendarDate goodFriday = new CalendarDate(easterSunday.getValue()-2.0);
		CalendarDate easterMonday = new CalendarDate(easterSunday.getValue()+1.0);
		CalendarDate ascension = new CalendarDate(easterSunday.getValue()+39.0);
		CalendarDate pentecostSunday = new CalendarDate(easterSunday.getValue()+49.0);
		CalendarDate pentecostMonday = new CalendarDate(easterSunday.getValue()+50.0);
		CalendarDate corpusChristi = new CalendarDate(easterSunday.getValue()+60.0);
		CalendarDate ashWednesday = new CalendarDate(easterSunday.getValue()-46.0);
		
		// All fixed feasts use the same Gregorian year, so the events cover 1 January through 31
		// December of that year.
		CalendarDate annunciation = greg.getJulianDay(year, 3, 25);
		CalendarDate assumption = greg.getJulianDay(year, 8, 15);
		CalendarDate allSaintsDay = greg.getJulianDay(year, 11, 1);
		CalendarDate allSoulsDay = greg.getJulianDay(year, 11, 2);
		CalendarDate immaculateConception = greg.getJulianDay(year, 12, 8);
		CalendarDate christmas = greg.getJulianDay(year, 12, 25);
		CalendarDate epiphany = greg.getJulianDay(year, 1, 6);
		CalendarDate solemnityOfMary = greg.getJulianDay(year, 1, 1);
		CalendarDate peterAndPaul = greg.getJulianDay(year, 6, 29);
		
		List out = new ArrayList();
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-easter-sunday", easterSunday));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-good-friday", goodFriday));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-easter-monday", easterMonday));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-ascension", ascension));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-pentecost-sunday", pentecostSunday));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-pentecost-monday", pentecostMonday));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-annunciation", annunciation));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-assumption", assumption));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-immaculate-conception", immaculateConception));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-solemnity-of-mary", solemnityOfMary));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-peter-and-paul", peterAndPaul));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-corpus-christi", corpusChristi));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-ash-wednesday", ashWednesday));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-christmas", christmas));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-epiphany", epiphany));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-all-saints-day", allSaintsDay));
		out.add(new CalendarEvent(EventType.CHRISTIAN, "event-christian-all-souls-day", allSoulsDay));

		return out;
	}
	
	/**
	 * Builds one Hebrew year of festivals and fasts by Hebrew month and day, moving some dates by
	 * weekday. The second festival days are added only when the exile-days flag is set.
	 */
	final List jewishEvents(int year)
	{
		HebrewCalendar hebcal = (HebrewCalendar)this.calendars.getCalendar("calendar-hebrew");
		
		// festivals
		CalendarDate roshHashanah = hebcal.getJulianDay(year, 7, 1);
		// These second days and the other exile-only dates are always computed but are used only
		// inside the flag check below.
		CalendarDate roshHashanah2 = hebcal.getJulianDay(year, 7, 2);
		CalendarDate erevYomKippur = hebcal.getJulianDay(year, 7, 9);
		CalendarDate yomKippur = hebcal.getJulianDay(year, 7, 10);
		CalendarDate erevSukkot = hebcal.getJulianDay(year, 7, 14);
		CalendarDate sukkot1 = hebcal.getJulianDay(year, 7, 15);
		CalendarDate sukkot2 = hebcal.getJulianDay(year, 7, 16);
		CalendarDate sheminiAtzeret = hebcal.getJulianDay(year, 7, 22);
		CalendarDate simchatTorahOutsideIsrael = hebcal.getJulianDay(year, 7, 23);
		
		CalendarDate erevPesach = hebcal.getJulianDay(year, 1, 14);
		// When getWeekday returns 5, this date moves two days back; the fasts below move one day
		// forward on the same value instead.
		if (erevPesach.getWeekday() == 5) erevPesach = erevPesach.addDays(-2); // earlier it is
		CalendarDate pesach1 = hebcal.getJulianDay(year, 1, 15);
		CalendarDate pesach2 = hebcal.getJulianDay(year, 1, 16);
		CalendarDate pesach7 = hebcal.getJulianDay(year, 1, 21);
		CalendarDate pesach8 = hebcal.getJulianDay(year, 1, 22);
		CalendarDate pesachSheni = hebcal.getJulianDay(year, 2, 14);
		
		CalendarDate shavuot = hebcal.getJulianDay(year, 3, 6);
		CalendarDate shavuot2 = hebcal.getJulianDay(year, 3, 7);
		
		// minor fasts
		CalendarDate tzomGedalia = hebcal.getJulianDay(year, 7, 3);
		if (tzomGedalia.getWeekday() == 5) tzomGedalia = tzomGedalia.next(); // later it is

		CalendarDate erevHanukkah = hebcal.getJulianDay(year, 9, 24);
		CalendarDate tevet10 = hebcal.getJulianDay(year, 10, 10);
		if (tevet10.getWeekday() == 5) tevet10 = tevet10.next(); // later it is
		
		CalendarDate shevat15 = hebcal.getJulianDay(year, 11, 15);
		
		CalendarDate lagBaOmer = hebcal.getJulianDay(year, 2, 18);
		
		// The last month of the year, as counted by getMonthCount, holds the fast of Esther and
		// both Purim dates, so their month follows the year's month count.
		int monthCount = hebcal.getMonthCount(year);
		CalendarDate fastOfEsther = hebcal.getJulianDay(year, monthCount, 13);
		// Two weekday values move this fast: 5 moves it two days back, 4 moves it one day back.
		if (fastOfEsther.getWeekday() == 5) fastOfEsther = fastOfEsther.addDays(-2); // earlier it is
		else if (fastOfEsther.getWeekday() == 4) fastOfEsther = fastOfEsther.previous();
		CalendarDate purim = hebcal.getJulianDay(year, monthCount, 14);
		CalendarDate shushanPurim = hebcal.getJulianDay(year, monthCount, 15);

		CalendarDate tammuz17 = hebcal.getJulianDay(year, 4, 17);
		if (tammuz17.getWeekday() == 5) tammuz17 = tammuz17.next(); // later it is
		CalendarDate av9 = hebcal.getJulianDay(year, 5, 9);
		CalendarDate av15 = hebcal.getJulianDay(year, 5, 15);
		
		List out = new ArrayList();
		
		// Jewish festivals:
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-rosh-hashanah", roshHashanah));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-rosh-hashanah2", roshHashanah2));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-erev-yom-kippur", erevYomKippur));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-yom-kippur", yomKippur));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-erev-sukkot", erevSukkot));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-sukkot1", sukkot1));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-shemini-atzeret", sheminiAtzeret));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-erev-pesach", erevPesach));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-pesach1", pesach1));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-pesach7", pesach7));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-pesach-sheni", pesachSheni));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-shavuot", shavuot));

		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-tzomGedalia", tzomGedalia));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-erevHanukkah", erevHanukkah));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-tevet10", tevet10));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-shevat15", shevat15));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-fast-of-esther", fastOfEsther));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-purim", purim));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-shushan-purim", shushanPurim));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-av9", av9));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-av15", av15));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-tammuz17", tammuz17));
		out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-lag-ba-omer", lagBaOmer));
		
		// These five dates join the list only when the flag is set; without it the list ends with
		// Lag BaOmer.
		if (this.isFlagSet("pref-festivals-jewish-extra-days-in-exile")) {
			out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-sukkot2", sukkot2));
			out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-simchat-torah-outside-israel", simchatTorahOutsideIsrael));
			out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-pesach2", pesach2));
			out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-pesach8", pesach8));
			out.add(new CalendarEvent(EventType.JEWISH, "event-jewish-shavuot2", shavuot2));
		}
		
		return out;
	}

	/**
	 * Builds Bahá'í events on fixed Gregorian dates for a Gregorian year; only 1817 to 2015 yield
	 * anything. Festivals are added from the year each threshold below allows, and the two
	 * birthdays only when the solar-behaviour flag is set.
	 */
	final List bahaiSolarEvents(int year) {
		if (year < 1817 || year > 2015) return new ArrayList();
		// In 2015 only feasts 17 to 19 are produced, on 19 January, 7 February and 2 March; every
		// other event of that year is left out.
		if (year == 2015) {
			List out = new ArrayList();
			GregorianCalendar greg = (GregorianCalendar)this.calendars.getCalendar("calendar-gregorian");
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-feast17", greg.getJulianDay(year, 1, 19)));
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-feast18", greg.getJulianDay(year, 2, 7)));
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-feast19", greg.getJulianDay(year, 3, 2)));
			return out;
		}
		
		GregorianCalendar greg = (GregorianCalendar)this.calendars.getCalendar("calendar-gregorian");
		
		// festivals
		CalendarDate nawruz            = greg.getJulianDay(year, 3, 21);
		CalendarDate ridvan1           = greg.getJulianDay(year, 4, 21);
		CalendarDate ridvan9           = greg.getJulianDay(year, 4, 29);
		CalendarDate ridvan12          = greg.getJulianDay(year, 5,  2);
		CalendarDate declarationBab    = greg.getJulianDay(year, 5, 23);
		CalendarDate ascensionBahaullah= greg.getJulianDay(year, 5, 29);
		CalendarDate martyrdomBab      = greg.getJulianDay(year, 7,  9);
		CalendarDate birthBab          = greg.getJulianDay(year, 10, 20);
		CalendarDate birthBahaullah    = greg.getJulianDay(year, 11, 12);
		CalendarDate dayOfCovenant     = greg.getJulianDay(year, 11, 26);
		CalendarDate ascensionAbdulbaha= greg.getJulianDay(year, 11, 28);
		
		// feasts
		CalendarDate feast[] = new CalendarDate[0];
		// From 1845 on there are eighteen feasts, feast2 to feast19 in list order; the last three
		// fall in January to March of the same Gregorian year.
		if (year > 1844) {
			feast = new CalendarDate[]{
				greg.getJulianDay(year, 4,  9),
				greg.getJulianDay(year, 4, 28),
				greg.getJulianDay(year, 5, 17),
				greg.getJulianDay(year, 6,  5),
				greg.getJulianDay(year, 6, 24),
				greg.getJulianDay(year, 7, 13),
				greg.getJulianDay(year, 8,  1),
				greg.getJulianDay(year, 8, 20),
				greg.getJulianDay(year, 9,  8),
				greg.getJulianDay(year, 9, 27),
				greg.getJulianDay(year, 10, 16),
				greg.getJulianDay(year, 11,  4),
				greg.getJulianDay(year, 11, 23),
				greg.getJulianDay(year, 12, 12),
				greg.getJulianDay(year, 12, 31),
				greg.getJulianDay(year,  1, 19),
				greg.getJulianDay(year,  2,  7),
				greg.getJulianDay(year,  3,  2)
			};
		} else if (year == 1844) {
			// In 1844 only the first fifteen entries exist, feast2 to feast16, with none for
			// January to March; before 1844 the array stays empty.
			feast = new CalendarDate[]{
				greg.getJulianDay(year,  4,  9),
				greg.getJulianDay(year,  4, 28),
				greg.getJulianDay(year,  5, 17),
				greg.getJulianDay(year,  6,  5),
				greg.getJulianDay(year,  6, 24),
				greg.getJulianDay(year,  7, 13),
				greg.getJulianDay(year,  8,  1),
				greg.getJulianDay(year,  8, 20),
				greg.getJulianDay(year,  9,  8),
				greg.getJulianDay(year,  9, 27),
				greg.getJulianDay(year, 10, 16),
				greg.getJulianDay(year, 11,  4),
				greg.getJulianDay(year, 11, 23),
				greg.getJulianDay(year, 12, 12),
				greg.getJulianDay(year, 12, 31)
			};
		}

		List out = new ArrayList();
		out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-nawruz", nawruz));
		// Each festival has its own starting year; a year below a threshold skips that event
		// without affecting the others.
		if (year >= 1863) {
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-ridvan1", ridvan1));
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-ridvan9", ridvan9));
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-ridvan12", ridvan12));
		}
		if (year >= 1844) {
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-declarationBab", declarationBab));
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-dayOfCovenant", dayOfCovenant));
		}
		if (year >= 1892) {
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-ascensionBahaullah", ascensionBahaullah));
		}
		if (year >= 1850) {
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-martyrdomBab", martyrdomBab));
		}
		// The birthday of the Báb additionally needs year 1819 or later, while the second birthday
		// has no year limit inside this branch.
		if (this.isFlagSet("pref-festivals-bahai-twin-birthday-behaviour-solar")) {
			if (year >= 1819) {
				out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-birthBab", birthBab));
			}
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-birthBahaullah", birthBahaullah));
		}
		if (year >= 1921) {
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-ascensionAbdulbaha", ascensionAbdulbaha));
		}
		// Index i is labelled feast(i + 2), so index 0 gives "event-bahai-feast2" and index 17
		// gives "event-bahai-feast19".
		for(int i = 0; i < feast.length; i++)
		{
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-feast" + (2 + i), feast[i]));
		}
		
		return out;
	}

	/**
	 * Builds Bahá'í events by Bahá'í month and day for Bahá'í years from 172 on; earlier years
	 * return an empty list.
	 */
	final List bahaiEvents(int year) {
		if (year < 172) return new ArrayList();
		List out = new ArrayList();
		BahaiCalendar bahai = (BahaiCalendar)this.calendars.getCalendar("calendar-bahai");
		
		// festivals
		CalendarDate ridvan1           = bahai.getJulianDay(year,  2, 13);
		CalendarDate ridvan9           = bahai.getJulianDay(year,  3,  2);
		CalendarDate ridvan12          = bahai.getJulianDay(year,  3,  5);
		CalendarDate declarationBab    = bahai.getJulianDay(year,  4,  8);
		CalendarDate ascensionBahaullah= bahai.getJulianDay(year,  4, 13);
		CalendarDate martyrdomBab      = bahai.getJulianDay(year,  6, 17);
		// The twin birthdays move from year to year, so their month and day are read from the year
		// table in BahaiCalendar.
		int days = ((BahaiYearInfo)BahaiCalendar.yearsByBahaiYear.get(year)).getTwinBirthdayDay();
		int month = ((BahaiYearInfo)BahaiCalendar.yearsByBahaiYear.get(year)).getTwinBirthdayMonth();
		CalendarDate birthBab          = bahai.getJulianDay(year, month, days);
		// The second birthday is the day after the first, with day 19 treated as a month's last
		// day. Example: month 13 day 19 gives month 14 day 1, while month 13 day 5 gives month 13
		// day 6.
		CalendarDate birthBahaullah    = bahai.getJulianDay(year, (days == 19) ? (month + 1) : month, (days == 19) ? 1 : (days+1));

		CalendarDate dayOfCovenant     = bahai.getJulianDay(year, 14,  4);
		CalendarDate ascensionAbdulbaha= bahai.getJulianDay(year, 14,  6);
		CalendarDate nawruz            = bahai.getJulianDay(year, 1,   1);
		
		// feasts
		CalendarDate feast[] = new CalendarDate[18];
		// Feasts fall on day 1 of months 2 to 19, stored at index i - 2, so the labels below run
		// from feast2 to feast19.
		for(int i = 2; i <= 19; i++)
		{
			feast[i - 2] = bahai.getJulianDay(year, i, 1);
		}
		
		out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-nawruz", nawruz));
		out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-ridvan1", ridvan1));
		out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-ridvan9", ridvan9));
		out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-ridvan12", ridvan12));
		out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-declarationBab", declarationBab));
		out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-ascensionBahaullah", ascensionBahaullah));
		out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-martyrdomBab", martyrdomBab));
		out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-birthBab", birthBab));
		out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-birthBahaullah", birthBahaullah));
		out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-dayOfCovenant", dayOfCovenant));
		out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-ascensionAbdulbaha", ascensionAbdulbaha));
		for(int i = 0; i < feast.length; i++)
		{
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-feast" + (2 + i), feast[i]));
		}
		
		return out;
	}

	/**
	 * Builds one Hijri year of events by Islamic month and day; years below 1 return an empty
	 * list.
	 */
	final List islamicEvents(int year) {
		if (year < 1) return new ArrayList();
		IslamicCalendar hicri = (IslamicCalendar)this.calendars.getCalendar("calendar-islamic");
		
			// festivals
		List out = new ArrayList();
		CalendarDate fitr         = hicri.getJulianDay(year, 10, 1);
		CalendarDate adha         = hicri.getJulianDay(year, 12, 10);
		CalendarDate startRamadan = hicri.getJulianDay(year, 9, 1);
		CalendarDate ashura       = hicri.getJulianDay(year, 1, 10);
		CalendarDate miraj        = hicri.getJulianDay(year, 7, 27);
		CalendarDate qadr         = hicri.getJulianDay(year, 9, 27);
		CalendarDate midShaban    = hicri.getJulianDay(year, 8, 15);

		CalendarDate newYear      = hicri.getJulianDay(year, 1,  1);
		
		CalendarDate arbaeen       = hicri.getJulianDay(year, 2, 20);
		CalendarDate mawlidShia    = hicri.getJulianDay(year, 3, 17);
		CalendarDate mawlidSunni   = hicri.getJulianDay(year, 3, 12);
		CalendarDate ghadeer       = hicri.getJulianDay(year, 12, 18);
		CalendarDate arafa        = hicri.getJulianDay(year, 12, 9);
		
		out.add(new CalendarEvent(EventType.MUSLIM, "event-islam-fitr", fitr));
		out.add(new CalendarEvent(EventType.MUSLIM, "event-islam-adha", adha));
		out.add(new CalendarEvent(EventType.MUSLIM, "event-islam-start-ramadan", startRamadan));
		out.add(new CalendarEvent(EventType.MUSLIM, "event-islam-miraj", miraj));
		out.add(new CalendarEvent(EventType.MUSLIM, "event-islam-qadr", qadr));
		out.add(new CalendarEvent(EventType.MUSLIM, "event-islam-mid-shaban", midShaban));
		out.add(new CalendarEvent(EventType.MUSLIM, "event-islam-new-year", newYear));
		out.add(new CalendarEvent(EventType.MUSLIM, "event-islam-mawlid-sunni", mawlidSunni));
		out.add(new CalendarEvent(EventType.MUSLIM, "event-islam-arafa", arafa));
		
		// Ashura, Ghadeer, Arbaeen and the month-3 day-17 mawlid are computed for every year but
		// listed only when this flag is set.
		if (this.isFlagSet("pref-festivals-islamic-include-shia-days")) {
			out.add(new CalendarEvent(EventType.MUSLIM, "event-islam-ashura", ashura));
			out.add(new CalendarEvent(EventType.MUSLIM, "event-islam-ghadeer", ghadeer));
			out.add(new CalendarEvent(EventType.MUSLIM, "event-islam-arbaeen", arbaeen));
			out.add(new CalendarEvent(EventType.MUSLIM, "event-islam-mawlid-shia", mawlidShia));
		}
		
		return out;
	}

	/**
	 * Both lunar birthdays fall on days 1 and 2 of month 1 of the Hijri year; years below 1233
	 * return nothing, and the first birthday needs 1235 or later.
	 */
	final List bahaiLunarEvents(int year) {
		if (year < 1233) return new ArrayList();
		IslamicCalendar hicri = (IslamicCalendar)this.calendars.getCalendar("calendar-islamic");
		CalendarDate birthBab     = hicri.getJulianDay(year, 1, 1);
		CalendarDate birthBahaullah = hicri.getJulianDay(year, 1, 2);

		List out = new ArrayList();
		if (year >= 1235) {
			out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-birthBab-lunar", birthBab));
		}
		out.add(new CalendarEvent(EventType.BAHAI, "event-bahai-birthBahaullah-lunar", birthBahaullah));
		return out;
	}

	/**
	 * Moveable Orthodox feasts come from Julian-calendar Easter by day offsets: Palm Sunday -7,
	 * Ascension +39, Pentecost +49. Example: 2024 Easter is Julian 22 April.
	 */
	public List orthodoxEasterEvents(int year) {
		CalendarDate easterSunday = this.julianEaster(year);
		CalendarDate palmSunday = easterSunday.addDays(-7);
		CalendarDate ascension = easterSunday.addDays(39);
		CalendarDate pentecost = easterSunday.addDays(49);
		
		List out = new ArrayList();
		out.add(new CalendarEvent(EventType.CHRISTIAN_ORTHODOX, "event-christian-orthodox-easter-sunday", easterSunday));
		out.add(new CalendarEvent(EventType.CHRISTIAN_ORTHODOX, "event-christian-orthodox-palm-sunday", palmSunday));
		out.add(new CalendarEvent(EventType.CHRISTIAN_ORTHODOX, "event-christian-orthodox-ascension", ascension));
		out.add(new CalendarEvent(EventType.CHRISTIAN_ORTHODOX, "event-christian-orthodox-pentecost", pentecost));

		return out;
	}

	/**
	 * Takes the calendar from the caller instead of the registry; each feast is month and day of
	 * that calendar's year, so all fall within one of its years.
	 */
	public List orthodoxFixedEvents(CalendarSystem julcal, int year) {
		CalendarDate nativityTheotokos = julcal.getJulianDay(year, 9, 8);
		CalendarDate exaltationCross = julcal.getJulianDay(year, 9, 14);
		CalendarDate presentationTheotokos = julcal.getJulianDay(year, 11, 21);
		CalendarDate christmas = julcal.getJulianDay(year, 12, 25);
		CalendarDate theophany = julcal.getJulianDay(year, 1, 6);
		CalendarDate presentationJesus = julcal.getJulianDay(year, 2, 2);
		CalendarDate annunciation = julcal.getJulianDay(year, 3, 25);
		CalendarDate transfiguration = julcal.getJulianDay(year, 8, 6);
		CalendarDate dormition = julcal.getJulianDay(year, 8, 15);
		
		List out = new ArrayList();
		out.add(new CalendarEvent(EventType.CHRISTIAN_ORTHODOX, "event-christian-orthodox-nativity-theotokos", nativityTheotokos));
		out.add(new CalendarEvent(EventType.CHRISTIAN_ORTHODOX, "event-christian-orthodox-exaltation-cross", exaltationCross));
		out.add(new CalendarEvent(EventType.CHRISTIAN_ORTHODOX, "event-christian-orthodox-presentation-theotokos", presentationTheotokos));
		out.add(new CalendarEvent(EventType.CHRISTIAN_ORTHODOX, "event-christian-orthodox-christmas", christmas));
		out.add(new CalendarEvent(EventType.CHRISTIAN_ORTHODOX, "event-christian-orthodox-theophany", theophany));
		out.add(new CalendarEvent(EventType.CHRISTIAN_ORTHODOX, "event-christian-orthodox-presentation-jesus", presentationJesus));
		out.add(new CalendarEvent(EventType.CHRISTIAN_ORTHODOX, "event-christian-orthodox-annunciation", annunciation));
		out.add(new CalendarEvent(EventType.CHRISTIAN_ORTHODOX, "event-christian-orthodox-transfiguration", transfiguration));
		out.add(new CalendarEvent(EventType.CHRISTIAN_ORTHODOX, "event-christian-orthodox-dormition", dormition));

		return out;
	}

	/**
	 * Collects the events of one day from six calendars, in fixed order: Gregorian, Bahá'í,
	 * Julian, Hebrew, Islamic, Persian. Each calendar uses its year field as the cache cycle, so
	 * every call costs at most one year build per calendar.
	 */
	@SuppressWarnings("unchecked")
	public List eventsOn(CalendarDate date) {
		ArrayList out = new ArrayList();

		CalendarSystem cal;
		
		// gregorian calendar
		cal = calendars.getCalendar("calendar-gregorian");
		// Each source object is built anew on every call, but a year's events are built only on a
		// cache miss.
		addCachedEvents(out, cal, cal.getYearField(), date, new GregorianEventSource(this));
		
		// bahai festivals 
		cal = calendars.getCalendar("calendar-bahai");
		// Days before year 1 still convert by the fixed 21 March rule; days after the year table
		// do not.
		if (cal.isValidJulianDay(date) || date.getValue() < cal.getJulianDay(1, 1, 1).getValue())
			addCachedEvents(out, cal, cal.getYearField(), date, new BahaiEventSource(this));
		
		// julian calendar
		cal = calendars.getCalendar("calendar-julian");
		// The Julian source gets its own cache slot by calendar name, separate from the Gregorian
		// year with the same number.
		addCachedEvents(out, cal, cal.getYearField(), date, new JulianEventSource(this));
		
		// hebrew
		cal = calendars.getCalendar("calendar-hebrew");
		addCachedEvents(out, cal, cal.getYearField(), date, new HebrewEventSource(this));
		
		// islamic
		cal = calendars.getCalendar("calendar-islamic");
		addCachedEvents(out, cal, cal.getYearField(), date, new IslamicEventSource(this));
		
		// persian
		cal = calendars.getCalendar("calendar-persian");
		addCachedEvents(out, cal, cal.getYearField(), date, new PersianEventSource(this));

		// The list may be empty; events from different calendars are not merged or deduplicated.
		return out;
	}
}
