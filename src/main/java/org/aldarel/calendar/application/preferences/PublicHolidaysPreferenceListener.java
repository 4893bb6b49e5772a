/*
 * Refreshes the fragment's check-or-uncheck-all title after a shared preference change, unless a
 * bulk update is running.
 */
package org.aldarel.calendar.application.preferences;

import android.content.SharedPreferences;

class PublicHolidaysPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final PublicHolidaysPreferenceFragment fragment;

    PublicHolidaysPreferenceListener(PublicHolidaysPreferenceFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
    {
        // Reacts to every key, not only holiday keys.
        if(!fragment.updatingAll)
        {
            fragment.updateCheckUncheckAllTitle();
        }
    }

}
