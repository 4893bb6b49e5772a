/*
 * Holds integer resource ids of the preference XML screens, such as the one passed to
 * setDefaultValues.
 */
package org.aldarel.calendar.application;

public final class PreferenceIds {
	public static final int preference_headers = 2130968576;
	public static final int public_holidays_preferences = 2130968577;
	public static final int religious_festival_preferences = 2130968578;
}
