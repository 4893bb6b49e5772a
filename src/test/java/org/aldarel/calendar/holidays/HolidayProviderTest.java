/*
 * Unit tests of HolidayProvider under Robolectric for resources. provider() builds one from a
 * CalendarRegistry and country rules parsed from an in-memory string. setFlag and putPreference
 * switch festival sets and their options, and eventsOn() converts a Gregorian date to a
 * CalendarDate and returns the ids of the events on it. The last test checks how Holiday and
 * CalendarEvent look up names, descriptions and links in a Localizer, including the fallbacks used
 * when a key is missing.
 */
package org.aldarel.calendar.holidays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.aldarel.calendar.application.MiscResources;
import org.aldarel.calendar.core.CalendarDate;
import org.aldarel.calendar.core.CalendarRegistry;
import org.aldarel.calendar.core.Localizer;
import org.aldarel.calendar.system.GregorianCalendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HolidayProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final GregorianCalendar gregorian = new GregorianCalendar();

    /**
     * An empty rule string gives no country holidays, so only flag-driven religious festivals can
     * appear.
     */
    private HolidayProvider provider(String rules) {
        return new HolidayProvider(context, new CalendarRegistry(),
                new ByteArrayInputStream(rules.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Maps events to their ids, so assertions compare plain strings and their order.
     */
    private static List<String> ids(List events) {
        List<String> result = new ArrayList<String>();
        for (Object event : events) {
            result.add(((CalendarEvent) event).id());
        }
        return result;
    }

    private List<String> eventsOn(HolidayProvider provider, int year, int month, int day) {
        return ids(provider.eventsOn(gregorian.getJulianDay(year, month, day)));
    }

    @Test
    public void westernAndOrthodoxEaster() {
        HolidayProvider provider = provider("");
        provider.setFlag("pref-festivals-christian-western", true);
        provider.setFlag("pref-festivals-christian-orthodox", true);
        // In this year Western and Orthodox Easter fall on different Sundays, so each flag is
        // checked on its own date.
        assertTrue(eventsOn(provider, 2024, 3, 31).contains("event-christian-easter-sunday"));
        assertTrue(eventsOn(provider, 2024, 5, 5).contains("event-christian-orthodox-easter-sunday"));
        // Orthodox Christmas on 25 December of the Julian calendar by default, the Gregorian one when chosen.
        assertTrue(eventsOn(provider, 2025, 1, 7).contains("event-christian-orthodox-christmas"));
        // Switching the calendar preference moves Orthodox Christmas from 7 January to 25
        // December.
        provider.putPreference("pref-festivals-christian-orthodox-calendar-to-use", "calendar-gregorian");
        assertFalse(eventsOn(provider, 2025, 1, 7).contains("event-christian-orthodox-christmas"));
        assertTrue(eventsOn(provider, 2024, 12, 25).contains("event-christian-orthodox-christmas"));
    }

    @Test
    public void jewishFastsMoveOffSaturday() {
        HolidayProvider provider = provider("");
        provider.setFlag("pref-festivals-jewish", true);
        // 3 Tishrei 5785 fell on Saturday 5 October 2024: the Fast of Gedaliah is kept on Sunday.
        assertFalse(eventsOn(provider, 2024, 10, 5).contains("event-jewish-tzomGedalia"));
        // The fast is checked on both the Saturday and the Sunday, to show it moved rather than
        // being duplicated.
        assertTrue(eventsOn(provider, 2024, 10, 6).contains("event-jewish-tzomGedalia"));
        // 13 Adar 5784 fell on Saturday 23 March 2024: the Fast of Esther moves back to Thursday.
        assertTrue(eventsOn(provider, 2024, 3, 21).contains("event-jewish-fast-of-esther"));
    }

    @Test
    public void flagsSwitchFestivalSetsAndTheirOptions() {
        HolidayProvider provider = provider("");
        // With no flags set, no festival is on, even on Easter Sunday.
        assertTrue(eventsOn(provider, 2024, 3, 31).isEmpty());
        provider.setFlag("pref-festivals-christian-western", true);
        // Exactly one event is expected, so the Western set adds Easter and nothing else on that
        // day.
        assertEquals(1, eventsOn(provider, 2024, 3, 31).size());
        provider.setFlag("pref-festivals-christian-western", false);
        assertTrue(eventsOn(provider, 2024, 3, 31).isEmpty());

        provider.setFlag("pref-festivals-islamic", true);
        // Ashura needs the Shia-days option on top of the Islamic flag.
        assertFalse(eventsOn(provider, 2024, 7, 17).contains("event-islam-ashura"));
        provider.setFlag("pref-festivals-islamic-include-shia-days", true);
        assertTrue(eventsOn(provider, 2024, 7, 17).contains("event-islam-ashura"));

        provider.setFlag("pref-festivals-bahai", true);
        assertTrue(eventsOn(provider, 2024, 3, 20).contains("event-bahai-nawruz"));
        // The twin birthdays of 181 fell on 2 and 3 November 2024.
        assertTrue(eventsOn(provider, 2024, 11, 2).contains("event-bahai-birthBab"));
        assertTrue(eventsOn(provider, 2024, 11, 3).contains("event-bahai-birthBahaullah"));
    }

    @Test
    public void countryRulesWithWeekdayAndOtherCalendars() throws Exception {
        // Uses the real public-holiday rules resource instead of an in-memory string.
        HolidayProvider provider = new HolidayProvider(context, new CalendarRegistry(),
                context.getResources().openRawResource(MiscResources.public_holidays));
        // Country rules stay silent until their flag is set.
        assertTrue(eventsOn(provider, 2024, 11, 28).isEmpty());
        provider.setFlag("pref-public-holidays-us", true);
        provider.setFlag("pref-public-holidays-ir", true);
        provider.setFlag("pref-public-holidays-il", true);
        // Thanksgiving: the Thursday on or after 22 November.
        assertEquals("[event-public-holiday-us-thanksgiving]", eventsOn(provider, 2024, 11, 28).toString());
        // The exact single-id lists show that rules are read in other calendars, Persian and
        // Hebrew, and that country flags add no religious festivals.
        assertEquals("[event-public-holiday-ir-nowruz]", eventsOn(provider, 2024, 3, 20).toString());
        assertTrue(eventsOn(provider, 2024, 4, 10).contains("event-public-holiday-ir-eid-al-fitr"));
        assertEquals("[event-public-holiday-il-rosh-hashanah]", eventsOn(provider, 2024, 10, 3).toString());

        // The English localizer names a country holiday with the country in parentheses, and the
        // event's small symbol is the generated drawable for that country.
        Localizer localizer = new Localizer(context.getResources().openRawResource(MiscResources.locale_en_us));
        CalendarEvent thanksgiving = (CalendarEvent) provider.eventsOn(gregorian.getJulianDay(2024, 11, 28)).get(0);
        assertEquals("Thanksgiving (United States)", thanksgiving.name(localizer));
        assertEquals(context.getResources().getIdentifier("generated_symbol_country_us", "drawable", context.getPackageName()),
                thanksgiving.symbol().smallSymbol());
    }

    @Test
    public void settingAPreferenceDropsTheEventCache() {
        // One rule line for country code xx makes the event id event-public-holiday-xx-some-day.
        HolidayProvider provider = provider("xx,some-day,calendar-gregorian,6,1/0\n");
        provider.setFlag("pref-festivals-christian-western", true);
        CalendarDate june3 = gregorian.getJulianDay(2024, 6, 3);
        // The first query on this date returns nothing, because country xx is not yet enabled.
        assertTrue(ids(provider.eventsOn(june3)).isEmpty());
        // The second query on the same date must reflect the new preference, so results from the
        // first query must not be reused.
        provider.putPreference("pref-public-holidays-xx", "true");
        assertEquals("[event-public-holiday-xx-some-day]", ids(provider.eventsOn(june3)).toString());
    }

    @Test
    public void namesDescriptionsAndLinksFallBackToDefaults() throws Exception {
        // Only some keys are defined here, so each assertion below exercises either a direct
        // lookup or a fallback.
        Localizer localizer = new Localizer(new ByteArrayInputStream((
                "event-public-holiday-default-day-name=Day\ncountry-fr-name=France\n"
                + "event-public-holiday-fr-day-name=Fête\nevent-public-holiday-default-day-links=A|http://a|B\n"
                + "event-x-links=\n").getBytes(StandardCharsets.UTF_8)));
        Holiday fr = new Holiday(EventType.CHRISTIAN, "fr", "day", new CalendarDate(0));
        // The country-specific name key is found and the country name is appended.
        assertEquals("Fête (France)", fr.name(localizer));
        // A Holiday with no description key gives null.
        assertEquals(null, fr.description(localizer));
        // France has no links key of its own, so the default day's links are used, and that value
        // yields one link.
        assertEquals(1, fr.links(localizer).size());
        // With no country-de-name key the key itself is shown, and the day name falls back to the
        // default one.
        assertEquals("Day (country-de-name)", new Holiday(EventType.CHRISTIAN, "de", "day", new CalendarDate(0)).name(localizer));
        CalendarEvent event = new CalendarEvent(EventType.CHRISTIAN, "event-x", new CalendarDate(0));
        // A plain CalendarEvent with no description key gives an empty string rather than null,
        // and an empty links value gives an empty list.
        assertEquals("", event.description(localizer));
        assertTrue(event.links(localizer).isEmpty());
    }
}
