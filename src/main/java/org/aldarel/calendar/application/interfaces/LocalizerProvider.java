/*
 * Supplies the Localizer used for weekday headers and country names.
 */
package org.aldarel.calendar.application.interfaces;

import org.aldarel.calendar.core.Localizer;

public interface LocalizerProvider {
	Localizer getLocalizer();
}
