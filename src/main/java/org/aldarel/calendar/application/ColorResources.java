package org.aldarel.calendar.application;

/**
 * Color resource IDs.
 */
public final class ColorResources {
    // aapt resource value: 0x7f090018
    public static final int colorscheme_blue = 0x7f090018;

    // aapt resource value: 0x7f090017
    public static final int colorscheme_blue_dark = 0x7f090017;

    // aapt resource value: 0x7f090019
    public static final int colorscheme_blue_light = 0x7f090019;
}
