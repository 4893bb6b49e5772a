/*
 * Robolectric tests of the settings activity and its two preference fragments. open() launches the
 * activity with an intent that names one fragment and hides the header list, then takes the first
 * fragment from the fragment manager. Tests click preferences with performClick against the
 * fragment's screen, then read titles, summaries, check states and enabled states back, so each
 * assertion sees the effect of the change listeners.
 */
package org.aldarel.calendar.application.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;

import org.aldarel.calendar.holidays.CountryCodes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The activity only shows a fragment that passes isValidFragment, and EXTRA_NO_HEADERS makes
     * it show that fragment alone, so the fragment manager's first fragment is the one named.
     */
    private static PreferenceFragment open(Class<? extends Fragment> fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreferenceActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, fragment.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        PreferenceActivity activity = Robolectric.buildActivity(PreferenceActivity.class, intent).setup().get();
        return (PreferenceFragment) activity.getFragmentManager().getFragments().get(0);
    }

    @Test
    public void headersListBothSettingsScreens() {
        // Without extras the activity shows the header list: two entries, with religious festivals
        // first.
        PreferenceActivity activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        assertEquals(2, activity.getListAdapter().getCount());
        assertEquals("Religious festivals", ((PreferenceActivity.Header) activity.getListAdapter().getItem(0)).getTitle(activity.getResources()));
        // Only the app's own fragments are accepted, so a plain Fragment class name is rejected.
        assertTrue(activity.isValidFragment(PublicHolidaysPreferenceFragment.class.getName()));
        assertFalse(activity.isValidFragment(Fragment.class.getName()));
    }

    @Test
    public void aFestivalBoxAddsAndRemovesItsOptions() {
        PreferenceFragment fragment = open(ReligiousFestivalPreferenceFragment.class);
        // The pref-extra group holds the options of checked festival sets. It starts empty and
        // disabled because no festival box is checked.
        PreferenceGroup extra = (PreferenceGroup) fragment.findPreference("pref-extra");
        assertEquals(0, extra.getPreferenceCount());
        assertFalse(extra.isEnabled());

        CheckBoxPreference jewish = (CheckBoxPreference) fragment.findPreference("pref-festivals-jewish");
        // Clicking toggles the box and runs its listener, which adds the exile extra-days option
        // and enables the group.
        jewish.performClick(fragment.getPreferenceScreen());
        assertTrue(jewish.isChecked());
        assertTrue(extra.isEnabled());
        assertNotNull(extra.findPreference("pref-festivals-jewish-extra-days-in-exile"));

        CheckBoxPreference orthodox = (CheckBoxPreference) fragment.findPreference("pref-festivals-christian-orthodox");
        orthodox.performClick(fragment.getPreferenceScreen());
        ListPreference calendarToUse = (ListPreference) extra.findPreference("pref-festivals-christian-orthodox-calendar-to-use");
        // The summary states the default Julian calendar. The change listener is called directly,
        // as a list dialog would call it, and it rewrites the summary to the new calendar.
        assertEquals("Fixed feasts follow: Julian calendar", calendarToUse.getSummary().toString());
        calendarToUse.getOnPreferenceChangeListener().onPreferenceChange(calendarToUse, "calendar-gregorian");
        assertEquals("Fixed feasts follow: Gregorian calendar", calendarToUse.getSummary().toString());

        // Unchecking both festival sets removes all their options, and the empty group is disabled
        // again.
        jewish.performClick(fragment.getPreferenceScreen());
        orthodox.performClick(fragment.getPreferenceScreen());
        assertNull(extra.findPreference("pref-festivals-jewish-extra-days-in-exile"));
        assertEquals(0, extra.getPreferenceCount());
        assertFalse(extra.isEnabled());
    }

    @Test
    public void checkUncheckAllSetsEveryBox() {
        PreferenceFragment fragment = open(PublicHolidaysPreferenceFragment.class);
        PreferenceGroup national = (PreferenceGroup) fragment.findPreference("pref-national-public-holidays");
        // The national group holds one checkbox per CountryCodes.ALL entry, titled by country
        // name, so "us" shows "United States".
        assertEquals(CountryCodes.ALL.length, national.getPreferenceCount());
        assertEquals("United States", fragment.findPreference("pref-public-holidays-us").getTitle().toString());

        android.preference.Preference all = fragment.findPreference("pref-public-holidays-check-uncheck-all");
        // The title reads "Check all" while any box is unchecked; one click checks the world box
        // and every national box, down to the last.
        assertEquals("Check all", all.getTitle().toString());
        all.performClick(fragment.getPreferenceScreen());
        assertTrue(((CheckBoxPreference) fragment.findPreference("pref-public-holidays-world")).isChecked());
        assertTrue(((CheckBoxPreference) national.getPreference(CountryCodes.ALL.length - 1)).isChecked());
        assertEquals("Uncheck all", all.getTitle().toString());

        ((CheckBoxPreference) fragment.findPreference("pref-public-holidays-fr")).performClick(fragment.getPreferenceScreen());
        // Unchecking a single country box turns the title back to "Check all".
        assertEquals("Check all", all.getTitle().toString());
        // The first click checks every box again, and the second unchecks all of them, including
        // regional boxes such as America.
        all.performClick(fragment.getPreferenceScreen());
        all.performClick(fragment.getPreferenceScreen());
        assertFalse(((CheckBoxPreference) fragment.findPreference("pref-public-holidays-fr")).isChecked());
        assertFalse(((CheckBoxPreference) fragment.findPreference("pref-public-holidays-america")).isChecked());
    }
}
