/*
 * Builds the public holidays screen: three fixed region checkboxes plus one generated checkbox per
 * country code, all gathered in checkablePreferences. A check-or-uncheck-all entry flips the whole
 * set, and a shared-preference listener, registered only between onStart and onStop, keeps that
 * entry's title current. The host activity must implement LocalizerProvider.
 */
package org.aldarel.calendar.application.preferences;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

import org.aldarel.calendar.core.FieldValue;
import org.aldarel.calendar.core.Localizer;
import org.aldarel.calendar.holidays.CountryCodes;
import org.aldarel.calendar.application.PreferenceIds;
import org.aldarel.calendar.application.StringResources;
import org.aldarel.calendar.application.interfaces.LocalizerProvider;

public class PublicHolidaysPreferenceFragment extends PreferenceFragment
{
	// - Member data ---------------------------------------------
	private PreferenceGroup nationalHolidaysGroup;
	private SharedPreferences preferences;
	/**
	 * Shared with both listeners; holds every box that the check-or-uncheck-all entry controls.
	 */
	Set<CheckBoxPreference> checkablePreferences = new HashSet();
	boolean allChecked = false;
	/**
	 * True during a bulk write, so the change listener skips its per-key refresh.
	 */
	boolean updatingAll = false;


	// - Listeners -----------------------------------------------
	SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new PublicHolidaysPreferenceListener(this);


	// - Helper methods ------------------------------------------
	final void updateCheckUncheckAllTitle()
	{
		// Starts true and is cleared by any unchecked box, so an empty set counts as all checked.
		// When all are checked, the title offers to uncheck all.
		allChecked = true;
		for(CheckBoxPreference p : checkablePreferences)
		{
			if (!p.isChecked())
			{
				allChecked = false;
			}
		}

		this.findPreference("pref-public-holidays-check-uncheck-all").setTitle(
			allChecked ? StringResources.ui_label_public_holidays_uncheck_all : StringResources.ui_label_public_holidays_check_all
		);
	};


	// - Public overriden methods --------------------------------
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Localizer localizer = ((LocalizerProvider)getActivity()).getLocalizer();

		addPreferencesFromResource(PreferenceIds.public_holidays_preferences);

		nationalHolidaysGroup = (PreferenceGroup) this.findPreference("pref-national-public-holidays");

		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

		CheckBoxPreference psChecked;

		psChecked = (CheckBoxPreference) this.findPreference("pref-public-holidays-world");
		checkablePreferences.add(psChecked);

		psChecked = (CheckBoxPreference) this.findPreference("pref-public-holidays-europe");
		checkablePreferences.add(psChecked);

		psChecked = (CheckBoxPreference) this.findPreference("pref-public-holidays-america");
		checkablePreferences.add(psChecked);


		// For an iso value xx, the key is pref-public-holidays-xx and the icon is looked up as
		// drawable generated_symbol_country_xx_medium.
		for (String iso : CountryCodes.ALL)
		{
			String countryName = localizer.getString(new FieldValue("country-"+iso+"-name"));
			String id = "pref-public-holidays-" + iso;

			String symbolId = "generated_symbol_country_" + iso +"_medium";
			int symbol = this.getResources().getIdentifier(symbolId, "drawable", this.getActivity().getPackageName());

			CheckBoxPreference cbPref = new CheckBoxPreference(this.getActivity());

			// The stored state is read with false as the default, so a country with no saved value
			// starts unchecked.
			cbPref.setChecked(preferences.getBoolean(id, false));
			cbPref.setKey(id);
			cbPref.setTitle(countryName);

			// getIdentifier returns 0 when no such drawable exists, and the box is then shown
			// without an icon.
			if (symbol != 0)
			{
				cbPref.setIcon(symbol);
			}

			nationalHolidaysGroup.addPreference(cbPref);
			checkablePreferences.add(cbPref);
		}

		Preference checkUncheckAll = this.findPreference("pref-public-holidays-check-uncheck-all");
		checkUncheckAll.setOnPreferenceClickListener(new CheckUncheckAllClickListener(this));
	}


	@Override
	public void onStart()
	{
		super.onStart();

		preferences.registerOnSharedPreferenceChangeListener(preferenceListener);

		// Refreshes here because boxes may have changed while the listener was unregistered.
		updateCheckUncheckAllTitle();
	}


	@Override
	public void onStop()
	{
		preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);

		super.onStop();
	}
}
