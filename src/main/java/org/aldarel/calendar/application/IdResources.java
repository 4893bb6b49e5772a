package org.aldarel.calendar.application;

/**
 * View and menu item resource IDs.
 */
public final class IdResources {
    // aapt resource value: 0x7f080017
    public static final int alignBounds = 0x7f080017;

    // aapt resource value: 0x7f080018
    public static final int alignMargins = 0x7f080018;

    // aapt resource value: 0x7f08001d
    public static final int day_name_text = 0x7f08001d;

    // aapt resource value: 0x7f08001f
    public static final int did_you_know_checkbox = 0x7f08001f;

    // aapt resource value: 0x7f08001e
    public static final int did_you_know_text = 0x7f08001e;

    // aapt resource value: 0x7f080023
    public static final int menu_calendar_selector = 0x7f080023;

    // aapt resource value: 0x7f080025
    public static final int menu_preferences = 0x7f080025;

    // aapt resource value: 0x7f080026
    public static final int menu_show_disclaimer = 0x7f080026;

    // aapt resource value: 0x7f080027
    public static final int menu_show_tips = 0x7f080027;

    // aapt resource value: 0x7f080020
    public static final int monthview_year_month_label = 0x7f080020;

    // aapt resource value: 0x7f080024
    public static final int pick_month = 0x7f080024;

    // aapt resource value: 0x7f080019
    public static final int pie = 0x7f080019;

    // aapt resource value: 0x7f080003
    public static final int normal = 0x7f080003;

    // aapt resource value: 0x7f08001c
    public static final int wheel_view_calendar = 0x7f08001c;

    // aapt resource value: 0x7f080021
    public static final int wheel_view_month = 0x7f080021;

    // aapt resource value: 0x7f080022
    public static final int wheel_view_year = 0x7f080022;
}
