/*
 * Sets every holiday checkbox to the opposite of the fragment's all-checked state, then refreshes
 * the toggle's title once.
 */
package org.aldarel.calendar.application.preferences;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

class CheckUncheckAllClickListener implements Preference.OnPreferenceClickListener {

    final PublicHolidaysPreferenceFragment fragment;

    CheckUncheckAllClickListener(PublicHolidaysPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Each setChecked call writes a shared preference; this flag stops the change listener
        // from refreshing the title after every box.
        fragment.updatingAll = true;

        for(CheckBoxPreference p : fragment.checkablePreferences)
        {
            p.setChecked(!fragment.allChecked);
        }

        fragment.updateCheckUncheckAllTitle();

        fragment.updatingAll = false;

        return true;
    }
}
