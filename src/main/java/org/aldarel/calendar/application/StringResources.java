package org.aldarel.calendar.application;

/**
 * String resource IDs.
 */
public final class StringResources {
    // aapt resource value: 0x7f070023
    public static final int app_name = 0x7f070023;

    // aapt resource value: 0x7f07002c
    public static final int ui_label_bahai_festivals = 0x7f07002c;

    // aapt resource value: 0x7f070031
    public static final int ui_label_bahai_festivals_desc = 0x7f070031;

    // aapt resource value: 0x7f07002f
    public static final int ui_label_bahai_festivals_twin_birthday_lunar_celebration = 0x7f07002f;

    // aapt resource value: 0x7f070030
    public static final int ui_label_bahai_festivals_twin_birthday_lunar_celebration_desc = 0x7f070030;

    // aapt resource value: 0x7f07002d
    public static final int ui_label_bahai_festivals_twin_birthday_solar_celebration = 0x7f07002d;

    // aapt resource value: 0x7f07002e
    public static final int ui_label_bahai_festivals_twin_birthday_solar_celebration_desc = 0x7f07002e;

    // aapt resource value: 0x7f070048
    public static final int ui_label_category_public_holidays = 0x7f070048;

    // aapt resource value: 0x7f070049
    public static final int ui_label_category_public_holidays_desc = 0x7f070049;

    // aapt resource value: 0x7f07003b
    public static final int ui_label_category_religious_festivals = 0x7f07003b;

    // aapt resource value: 0x7f07003c
    public static final int ui_label_category_religious_festivals_desc = 0x7f07003c;

    // aapt resource value: 0x7f070044
    public static final int ui_label_close = 0x7f070044;

    // aapt resource value: 0x7f070041
    public static final int ui_label_did_you_know = 0x7f070041;

    // aapt resource value: 0x7f070045
    public static final int ui_label_disclaimer = 0x7f070045;

    // aapt resource value: 0x7f070047
    public static final int ui_label_disclaimer_read = 0x7f070047;

    // aapt resource value: 0x7f070028
    public static final int ui_label_eastern_christian_festivals = 0x7f070028;

    // aapt resource value: 0x7f070029
    public static final int ui_label_eastern_christian_festivals_calendar_to_use = 0x7f070029;

    // aapt resource value: 0x7f07002a
    public static final int ui_label_eastern_christian_festivals_calendar_to_use_desc = 0x7f07002a;

    // aapt resource value: 0x7f07002b
    public static final int ui_label_eastern_christian_festivals_desc = 0x7f07002b;

    // aapt resource value: 0x7f07003a
    public static final int ui_label_festival_options = 0x7f07003a;

    // aapt resource value: 0x7f070036
    public static final int ui_label_islamic_festivals = 0x7f070036;

    // aapt resource value: 0x7f070039
    public static final int ui_label_islamic_festivals_desc = 0x7f070039;

    // aapt resource value: 0x7f070037
    public static final int ui_label_islamic_festivals_include_shia = 0x7f070037;

    // aapt resource value: 0x7f070038
    public static final int ui_label_islamic_festivals_include_shia_desc = 0x7f070038;

    // aapt resource value: 0x7f070032
    public static final int ui_label_jewish_festivals = 0x7f070032;

    // aapt resource value: 0x7f070035
    public static final int ui_label_jewish_festivals_desc = 0x7f070035;

    // aapt resource value: 0x7f070033
    public static final int ui_label_jewish_festivals_include_outside_israel = 0x7f070033;

    // aapt resource value: 0x7f070034
    public static final int ui_label_jewish_festivals_include_outside_israel_desc = 0x7f070034;

    // aapt resource value: 0x7f07003d
    public static final int ui_label_language = 0x7f07003d;

    // aapt resource value: 0x7f070024
    public static final int ui_label_month = 0x7f070024;

    // aapt resource value: 0x7f070046
    public static final int ui_label_pick_a_month = 0x7f070046;

    // aapt resource value: 0x7f07003f
    public static final int ui_label_pick_month = 0x7f07003f;

    // aapt resource value: 0x7f07003e
    public static final int ui_label_preferences = 0x7f07003e;

    // aapt resource value: 0x7f070050
    public static final int ui_label_public_holidays_america = 0x7f070050;

    // aapt resource value: 0x7f070051
    public static final int ui_label_public_holidays_america_desc = 0x7f070051;

    // aapt resource value: 0x7f07004a
    public static final int ui_label_public_holidays_check_all = 0x7f07004a;

    // aapt resource value: 0x7f07004b
    public static final int ui_label_public_holidays_uncheck_all = 0x7f07004b;

    // aapt resource value: 0x7f07004e
    public static final int ui_label_public_holidays_europe = 0x7f07004e;

    // aapt resource value: 0x7f07004f
    public static final int ui_label_public_holidays_europe_desc = 0x7f07004f;

    // aapt resource value: 0x7f070052
    public static final int ui_label_public_holidays_national = 0x7f070052;

    // aapt resource value: 0x7f07004c
    public static final int ui_label_public_holidays_world = 0x7f07004c;

    // aapt resource value: 0x7f07004d
    public static final int ui_label_public_holidays_world_desc = 0x7f07004d;

    // aapt resource value: 0x7f070042
    public static final int ui_label_show_disclaimer = 0x7f070042;

    // aapt resource value: 0x7f070040
    public static final int ui_label_show_on_startup = 0x7f070040;

    // aapt resource value: 0x7f070043
    public static final int ui_label_show_tips = 0x7f070043;

    // aapt resource value: 0x7f070026
    public static final int ui_label_western_christian_festivals = 0x7f070026;

    // aapt resource value: 0x7f070027
    public static final int ui_label_western_christian_festivals_desc = 0x7f070027;

    // aapt resource value: 0x7f070025
    public static final int ui_label_year = 0x7f070025;

    // aapt resource value: 0x7f070053
    public static final int ui_text_disclaimer_info = 0x7f070053;
}
