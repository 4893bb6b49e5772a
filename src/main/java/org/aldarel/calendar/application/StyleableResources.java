package org.aldarel.calendar.application;

/**
 * Styleable attribute arrays and their indices.
 */
public final class StyleableResources {
    // aapt resource value: { 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034 }
    public static final int[] CircleLayout = { 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034 };

    // aapt resource value: 3
    public static final int CircleLayout_angleOffset = 3;

    // aapt resource value: 5
    public static final int CircleLayout_dividerWidth = 5;

    // aapt resource value: 2
    public static final int CircleLayout_innerCircle = 2;

    // aapt resource value: 0
    public static final int CircleLayout_innerRadius = 0;

    // aapt resource value: 4
    public static final int CircleLayout_layoutMode = 4;

    // aapt resource value: 1
    public static final int CircleLayout_sliceDivider = 1;

    // aapt resource value: { 0x010100c4, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a }
    public static final int[] GridLayout = { 0x010100c4, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a };

    // aapt resource value: { 0x010100b3, 0x0101014c, 0x7f01002b, 0x7f01002c, 0x7f01002d }
    public static final int[] GridLayout_Layout = { 0x010100b3, 0x0101014c, 0x7f01002b, 0x7f01002c, 0x7f01002d };

    // aapt resource value: 1
    public static final int GridLayout_Layout_android_layout_column = 1;

    // aapt resource value: 4
    public static final int GridLayout_Layout_layout_columnSpan = 4;

    // aapt resource value: 0
    public static final int GridLayout_Layout_android_layout_gravity = 0;

    // aapt resource value: 2
    public static final int GridLayout_Layout_layout_row = 2;

    // aapt resource value: 3
    public static final int GridLayout_Layout_layout_rowSpan = 3;

    // aapt resource value: 1
    public static final int GridLayout_alignmentMode = 1;

    // aapt resource value: 0
    public static final int GridLayout_android_orientation = 0;

    // aapt resource value: 3
    public static final int GridLayout_columnCount = 3;

    // aapt resource value: 6
    public static final int GridLayout_columnOrderPreserved = 6;

    // aapt resource value: 2
    public static final int GridLayout_rowCount = 2;

    // aapt resource value: 5
    public static final int GridLayout_rowOrderPreserved = 5;

    // aapt resource value: 4
    public static final int GridLayout_useDefaultMargins = 4;

    // aapt resource value: { 0x7f01002e }
    public static final int[] InterfaithCalendar = { 0x7f01002e };

    // aapt resource value: 0
    public static final int InterfaithCalendar_calendarSelectorButtonStyle = 0;

    // aapt resource value: { 0x010100f6, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa }
    public static final int[] ViewGroup_MarginLayout = { 0x010100f6, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa };

    // aapt resource value: 0
    public static final int ViewGroup_MarginLayout_android_layout_margin = 0;

    // aapt resource value: 4
    public static final int ViewGroup_MarginLayout_android_layout_marginBottom = 4;

    // aapt resource value: 1
    public static final int ViewGroup_MarginLayout_android_layout_marginLeft = 1;

    // aapt resource value: 3
    public static final int ViewGroup_MarginLayout_android_layout_marginRight = 3;

    // aapt resource value: 2
    public static final int ViewGroup_MarginLayout_android_layout_marginTop = 2;
}
