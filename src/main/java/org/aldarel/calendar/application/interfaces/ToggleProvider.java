/*
 * Reports a single on or off state through isEnabled.
 */
package org.aldarel.calendar.application.interfaces;

public interface ToggleProvider {
	boolean isEnabled();
}
