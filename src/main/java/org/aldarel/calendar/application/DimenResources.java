package org.aldarel.calendar.application;

/**
 * Dimension resource IDs.
 */
public final class DimenResources {
    // aapt resource value: 0x7f0b0000
    public static final int default_gap = 0x7f0b0000;
}
