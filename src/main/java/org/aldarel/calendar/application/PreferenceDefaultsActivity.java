/*
 * Copies the user's holiday and festival settings from the default shared preferences into a
 * HolidayProvider. loadPreferences first applies the XML defaults of the religious festival
 * screen, with readAgain false so defaults are applied only if they have not been before. It then
 * forwards the fixed list of boolean keys, followed by one public-holiday key per country code, as
 * provider flags. Last, it passes on the Orthodox calendar choice as a string preference.
 */
package org.aldarel.calendar.application;

import android.app.Activity;
import android.preference.PreferenceManager;

import org.aldarel.calendar.holidays.CountryCodes;
import org.aldarel.calendar.holidays.HolidayProvider;

public class PreferenceDefaultsActivity extends Activity
{
    public static void loadPreferences(Activity activity, HolidayProvider holidays)
    {
        PreferenceManager.setDefaultValues(activity, PreferenceIds.religious_festival_preferences, false);
        String[] prefIds = new String[] {
            "pref-festivals-bahai",
            "pref-festivals-christian-western",
            "pref-festivals-christian-orthodox",
            "pref-festivals-jewish",
            "pref-festivals-islamic",
            "pref-festivals-bahai-twin-birthday-behaviour-lunar",
            "pref-festivals-bahai-twin-birthday-behaviour-solar",
            "pref-festivals-islamic-include-shia-days",
            "pref-festivals-jewish-extra-days-in-exile",
            "pref-public-holidays-europe",
            "pref-public-holidays-world",
            "pref-public-holidays-america"
        };
        
        for (String prefId : prefIds)
        {
        	// A key with no stored value is passed on as false.
        	holidays.setFlag(prefId, PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(prefId, false));
        }
        
        for (String countryCode : CountryCodes.ALL)
        {
        	// For example, a country code xx gives the key pref-public-holidays-xx.
        	String prefId = "pref-public-holidays-" + countryCode;
        	holidays.setFlag(prefId, PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(prefId, false));
        }
        
        // Falls back to calendar-julian when unset, the same default the event sources use when
        // reading this preference.
        holidays.putPreference("pref-festivals-christian-orthodox-calendar-to-use",
        		PreferenceManager.getDefaultSharedPreferences(activity).getString(
    				"pref-festivals-christian-orthodox-calendar-to-use",
    				"calendar-julian"));
    }
}
