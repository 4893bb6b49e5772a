/*
 * Shows a dialog or starts an activity only while a boolean preference under the caller's key is
 * not true. The dialog form sets the key only when its button is pressed, and it calls onHide from
 * the dismiss listener. The intent form only reads the key and never writes it.
 */
package org.aldarel.android.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Shows a message or starts a screen until the user has seen it once; the key, set to true in
 * the default shared preferences, remembers that.
 */
public final class OneTimeDisplay {
	private OneTimeDisplay() {
	}

	/**
	 * onHide, when given, runs when the dialog hides, or at once when nothing is shown.
	 */
	public static void showOnce(Activity activity, final String key, String title, String message, String button,
			boolean showAgain, final Runnable onHide) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		// showAgain forces the dialog even when the key is already set. The skip path still runs
		// onHide, so callers get the same follow-up whether or not the dialog appears.
		if (preferences.getBoolean(key, false) && !showAgain) {
			if (onHide != null) {
				onHide.run();
			}
			return;
		}
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(button, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Only this button stores the key. Closing the dialog any other way, such
						// as with back, leaves the key unset, so the dialog shows again next time.
						preferences.edit().putBoolean(key, true).apply();
					}
				})
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						// The dismiss listener runs for every way the dialog closes, including
						// after the button's onClick has stored the key.
						if (onHide != null) {
							onHide.run();
						}
					}
				})
				.show();
	}

	public static void showOnce(Activity activity, Intent intent, String key, boolean showAgain) {
		// Without showAgain, the activity starts only while the key is false or absent.
		if (showAgain || !PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(key, false)) {
			activity.startActivity(intent);
		}
	}
}
