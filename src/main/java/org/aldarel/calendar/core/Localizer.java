/*
 * Loads a properties file once and answers key lookups from it: FieldValue keys go in and display
 * text comes out.
 */
package org.aldarel.calendar.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Texts for FieldValue keys, read from a UTF-8 key=value file.
 */
public class Localizer {
	private final Properties strings = new Properties();

	public Localizer(InputStream in) throws IOException {
		try {
			// The reader decodes the stream as UTF-8, so non-ASCII names load as written;
			// Properties.load on a raw InputStream would read ISO-8859-1.
			strings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} finally {
			// The stream is closed even when loading fails, so the caller must not reuse it.
			in.close();
		}
	}

	/**
	 * A FieldValue gives its key's text; anything else, such as a year number, its own digits.
	 */
	public String format(Object value) {
		// A year of 5784 formats as "5784".
		return value instanceof FieldValue ? getString((FieldValue) value) : String.valueOf(value);
	}

	/**
	 * An absent key gives the key itself.
	 */
	public String getString(FieldValue value) {
		return getString(value, value.getKey());
	}

	public String getString(FieldValue value, String defaultValue) {
		return strings.getProperty(value.getKey(), defaultValue);
	}
}
