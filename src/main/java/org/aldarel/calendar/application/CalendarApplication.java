/*
 * Acts as the app's Application object and offers a one-shot toggle through isEnabled. The toggle
 * is backed by the in-memory firstLaunch flag.
 */
package org.aldarel.calendar.application;

import android.app.Application;

import org.aldarel.calendar.application.interfaces.ToggleProvider;

public class CalendarApplication extends Application implements ToggleProvider
{
	/**
	 * Set back to false by the first isEnabled call and never reset by this class.
	 */
	private boolean firstLaunch = true;
	
	// Returns true only on the first call.
	@Override
	public boolean isEnabled()
	{
		boolean result = firstLaunch;
		firstLaunch = false;
		return result;
	}
}
