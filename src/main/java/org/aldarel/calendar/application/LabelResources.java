package org.aldarel.calendar.application;

/**
 * Array resource IDs.
 */
public final class LabelResources {
    // aapt resource value: 0x7f0c0001
    public static final int ui_label_eastern_christian_festivals_calendar_ids = 0x7f0c0001;

    // aapt resource value: 0x7f0c0002
    public static final int ui_label_eastern_christian_festivals_calendar_names = 0x7f0c0002;

    // aapt resource value: 0x7f0c0000
    public static final int ui_text_did_you_know = 0x7f0c0000;
}
