/*
 * Builds the religious festival screen. Each festival checkbox may own an extra preference whose
 * key is the festival key plus -extra. onCreate detaches these from the extra group, and
 * setExtraEnabled puts each one back while its checkbox is checked, so the group is enabled while
 * at least one is shown. The orthodox calendar-to-use summary always names the chosen entry.
 */
package org.aldarel.calendar.application.preferences;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.aldarel.calendar.application.PreferenceIds;
import org.aldarel.calendar.application.StringResources;

public class ReligiousFestivalPreferenceFragment extends PreferenceFragment {
	// - Members -------------------------------------------------
    private Map extraPreferences = new HashMap();
    private PreferenceGroup extraGroup;
    /**
     * Counts checked festival boxes whose extra entry is in the group; the group is disabled again
     * when this falls to zero.
     */
    private int enabledCount = 0;


    // - Helper methods ------------------------------------------
    public void setExtraEnabled(CheckBoxPreference preference, boolean enabled)
    {
        // The key must have been put into extraPreferences by onCreate.
        final Preference extraPref = (Preference) extraPreferences.get(preference.getKey());

        if (enabled)
        {
            enabledCount++;
            if (enabledCount > 0)
            {
                extraGroup.setEnabled(true);
            }

            extraGroup.addPreference(extraPref);
        }
        else
        {
            enabledCount--;
            if (enabledCount == 0)
            {
                extraGroup.setEnabled(false);
            }

            extraGroup.removePreference(extraPref);
        }
    }


    public void updateCalendarSummary(ListPreference preference, String title, Object newValue) {
        // newValue should be one of the entry values; its index picks the matching display entry.
        // For entry values [a, b] and newValue b, the summary is title plus entries[1].
        int index = Arrays.asList(preference.getEntryValues()).indexOf(newValue);
        preference.setSummary(title + preference.getEntries()[index]);
    }


	// - Public overridden methods -------------------------------
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

        // With readAgain false, the XML defaults are applied only once, so later user choices are
        // kept.
        PreferenceManager.setDefaultValues(this.getActivity(), PreferenceIds.religious_festival_preferences, false);
		this.addPreferencesFromResource(PreferenceIds.religious_festival_preferences);

        final String[] festivals = new String[]{
                "pref-festivals-christian-western",
                "pref-festivals-christian-orthodox",
                "pref-festivals-bahai",
                "pref-festivals-jewish",
                "pref-festivals-islamic",
            };

        extraGroup = (PreferenceGroup) this.findPreference("pref-extra");

        final ListPreference orthodoxCalendarToUse = (ListPreference) this.findPreference("pref-festivals-christian-orthodox-calendar-to-use");
        final String strOrthodoxCalendarToUse = this.getResources().getString(StringResources.ui_label_eastern_christian_festivals_calendar_to_use_desc);
        // Sets the summary for the stored value now, because the listener fires only on later
        // changes.
        updateCalendarSummary(orthodoxCalendarToUse, strOrthodoxCalendarToUse, orthodoxCalendarToUse.getValue());
        orthodoxCalendarToUse.setOnPreferenceChangeListener(new CalendarToUseChangeListener(this, orthodoxCalendarToUse, strOrthodoxCalendarToUse));

        for (String festivalName : festivals) {
            final CheckBoxPreference mainPref = (CheckBoxPreference) this.findPreference(festivalName);
            Preference extraPref = extraGroup.findPreference(festivalName + "-extra");

            if (extraPref != null)
            {
                extraPreferences.put(festivalName, extraPref);
                // Detached up front; setExtraEnabled adds it back only while its checkbox is
                // checked.
                extraGroup.removePreference(extraPref);

                if (mainPref != null)
                {
                    // Only a checked box counts: an unchecked one would lower the count below zero.
                    if (mainPref.isChecked()) setExtraEnabled(mainPref, true);
                    mainPref.setOnPreferenceChangeListener(new ReligiousFestivalChangeListener(this, mainPref));
                }
            }
        }
	}
}
