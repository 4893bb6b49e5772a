/*
 * Keeps a list preference's summary matched to its chosen value by passing each change to the
 * religious festival fragment.
 */
package org.aldarel.calendar.application.preferences;

import android.preference.ListPreference;
import android.preference.Preference;

class CalendarToUseChangeListener implements Preference.OnPreferenceChangeListener {

    final ReligiousFestivalPreferenceFragment fragment;
    private final ListPreference preference;
    private final String title;

    CalendarToUseChangeListener(ReligiousFestivalPreferenceFragment fragment, ListPreference preference, String title) {
        this.fragment = fragment;
        this.preference = preference;
        this.title = title;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // This runs before the new value is stored, so the summary is built from newValue and not
        // from the preference's current value; returning true lets the change be saved.
        fragment.updateCalendarSummary(this.preference, title, newValue);
        return true;
    }

}
