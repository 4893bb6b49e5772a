/*
 * Shows or hides a festival's extra option when its checkbox is toggled.
 */
package org.aldarel.calendar.application.preferences;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

class ReligiousFestivalChangeListener implements Preference.OnPreferenceChangeListener {

    final ReligiousFestivalPreferenceFragment fragment;
    private final CheckBoxPreference preference;

    ReligiousFestivalChangeListener(ReligiousFestivalPreferenceFragment fragment, CheckBoxPreference preference) {
        this.fragment = fragment;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceChange(Preference source, Object newValue) {
        // A CheckBoxPreference reports its new state as a Boolean; the key of the stored
        // preference picks which extra entry moves.
        fragment.setExtraEnabled(this.preference, (Boolean) newValue);
        return true;
    }

}
