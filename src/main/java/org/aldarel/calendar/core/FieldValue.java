/*
 * Immutable pair of a localization key and an optional number, used for month and weekday labels.
 */
package org.aldarel.calendar.core;

/**
 * A text key, looked up by the Localizer, with an optional number: a month "calendar-julian-month-3"
 * carries 3, and the Bahá'í intercalary days carry null.
 */
public class FieldValue {
	private final String key;
	private final Integer value;

	/**
	 * Leaves the number null.
	 */
	public FieldValue(String key) {
		this(key, null);
	}

	public FieldValue(String key, Integer value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public Integer getValue() {
		return value;
	}
}
