/*
 * Hosts the settings screens. Headers come from a resource, only the holiday and festival
 * fragments may be opened, and fragments get a Localizer that is loaded on first use.
 */
package org.aldarel.calendar.application.preferences;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import org.aldarel.calendar.core.Localizer;
import org.aldarel.calendar.application.MiscResources;
import org.aldarel.calendar.application.PreferenceIds;
import org.aldarel.calendar.application.interfaces.LocalizerProvider;

public class PreferenceActivity extends android.preference.PreferenceActivity implements LocalizerProvider
{
	// - Private data stuff --------------------------------------
	private Localizer localizer = null;

	// - Public overridden methods -------------------------------
	@SuppressWarnings("deprecation")
	@Override
    public void onBuildHeaders(List<Header> target) {
        loadHeadersFromResource(PreferenceIds.preference_headers, target);
    }


	@Override
	protected boolean isValidFragment(String fragmentName)
	{
		// A fragment named in a header or intent is accepted only if it is one of these two
		// classes.
		return
		(
			PublicHolidaysPreferenceFragment.class.getName().equals(fragmentName)
			||
			ReligiousFestivalPreferenceFragment.class.getName().equals(fragmentName)
		);
	}


    // - Public overridden methods -------------------------------
	@Override
	public Localizer getLocalizer()
	{
		// The Localizer is loaded on first request and then cached. If opening the locale file
		// fails, the error is logged and null is returned, and the next call tries again.
		if (localizer == null)
		{
			try
			{
				localizer = new Localizer(this.getResources().openRawResource(MiscResources.locale_en_us));
			}
			catch (IOException e)
			{
				Log.wtf("CalendarConverter", "Could not open locale file", e);
			}
		}

		return localizer;
	}
}
