package org.aldarel.calendar.application;

/**
 * Miscellaneous resource IDs.
 */
public final class MiscResources {
    // aapt resource value: 0x7f050001
    public static final int locale_en_us = 0x7f050001;

    // aapt resource value: 0x7f050002
    public static final int payment = 0x7f050002;

    // aapt resource value: 0x7f050003
    public static final int public_holidays = 0x7f050003;
}
