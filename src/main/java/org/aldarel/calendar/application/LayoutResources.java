package org.aldarel.calendar.application;

/**
 * Layout resource IDs.
 */
public final class LayoutResources {
    // aapt resource value: 0x7f030001
    public static final int calendar_cell = 0x7f030001;

    // aapt resource value: 0x7f030002
    public static final int calendar_day = 0x7f030002;

    // aapt resource value: 0x7f030003
    public static final int calendar_day_cell = 0x7f030003;

    // aapt resource value: 0x7f030004
    public static final int calendar_header = 0x7f030004;

    // aapt resource value: 0x7f030005
    public static final int calendar_selector = 0x7f030005;

    // aapt resource value: 0x7f030006
    public static final int calendar_selector_btn = 0x7f030006;

    // aapt resource value: 0x7f030007
    public static final int did_you_know = 0x7f030007;

    // aapt resource value: 0x7f030008
    public static final int eventview_cell = 0x7f030008;

    // aapt resource value: 0x7f030009
    public static final int main = 0x7f030009;

    // aapt resource value: 0x7f03000a
    public static final int month_picker = 0x7f03000a;
}
