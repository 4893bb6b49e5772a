/*
 * Lets a view be wired to its hosting activity after construction.
 */
package org.aldarel.calendar.application.interfaces;

import android.app.Activity;

public interface ActivityBindable {
	public void bindActivity(Activity activity);
}
