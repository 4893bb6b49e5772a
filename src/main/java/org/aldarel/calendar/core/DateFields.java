/*
 * Mutable map from field key to number. getFields returns the live map, so callers fill and read
 * it in place.
 */
package org.aldarel.calendar.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields of a date in one calendar, keyed by each CalendarCycle's key.
 */
public class DateFields {
	private final Map<String, Integer> fields = new HashMap<String, Integer>();

	public Map<String, Integer> getFields() {
		return fields;
	}
}
