package org.aldarel.calendar.application;

/**
 * Menu resource IDs.
 */
public final class MenuResources {
    // aapt resource value: 0x7f0d0000
    public static final int view_month_menu = 0x7f0d0000;
}
