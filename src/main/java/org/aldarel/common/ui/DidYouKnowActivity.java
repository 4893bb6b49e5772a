/*
 * Base screen that shows one tip from a string-array resource and rotates through the tips across
 * showings. Subclasses supply the resource and two keys. The index key is used both in shared
 * preferences and in the saved instance state. The hide key holds the inverse of the check box.
 */
package org.aldarel.common.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.aldarel.calendar.application.IdResources;
import org.aldarel.calendar.application.LayoutResources;

/**
 * Shows one tip at a time, the next one on each showing, with a "show on startup" box.
 */
public abstract class DidYouKnowActivity extends Activity {
	/**
	 * The tip shown now; it is saved across recreation so a rotation does not advance the tip
	 * twice.
	 */
	private int index;

	protected abstract String getHideOnStartupKey();

	protected abstract String getIndexKey();

	protected abstract int getTipsResourceId();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.did_you_know);

		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The tip array must not be empty, because the index is taken modulo its length.
		String[] tips = getResources().getStringArray(getTipsResourceId());

		// A recreated screen keeps its tip; a new showing takes the stored index and moves it on.
		if (savedInstanceState != null) {
			index = savedInstanceState.getInt(getIndexKey());
		} else {
			// The modulo keeps a stored index inside a shorter tip list: with 5 tips and a stored
			// 7, tip 2 shows and 3 is stored.
			index = preferences.getInt(getIndexKey(), 0) % tips.length;
			// The next index is stored before the user reads this tip, so the next showing moves
			// on even if this screen closes at once.
			preferences.edit().putInt(getIndexKey(), (index + 1) % tips.length).apply();
		}
		((TextView) findViewById(IdResources.did_you_know_text)).setText(tips[index]);

		CheckBox showOnStartup = (CheckBox) findViewById(IdResources.did_you_know_checkbox);
		// The box shows the inverse of the hide flag, which defaults to false, so the box starts
		// checked.
		showOnStartup.setChecked(!preferences.getBoolean(getHideOnStartupKey(), false));
		showOnStartup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				// Unchecking the box writes true under the hide key.
				preferences.edit().putBoolean(getHideOnStartupKey(), !isChecked).apply();
			}
		});
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the savedInstanceState branch in onCreate, which reads this value back.
		outState.putInt(getIndexKey(), index);
	}
}
