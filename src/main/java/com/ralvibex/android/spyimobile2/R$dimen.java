/*
 * Holds dimension resource IDs under type byte 0x0b. A size is read in pixels through the
 * Resources dimension getters; these ints are never sizes themselves. standard_padding is entry 0
 * and half_padding entry 1.
 */
package com.ralvibex.android.spyimobile2;

public final class R$dimen {
    /**
     * The two activity margins are entries 0x0f and 0x10, numbered after every gd_ dimension even
     * though they are declared first.
     */
    public static final int activity_horizontal_margin=0x7f0b000f;
    public static final int activity_vertical_margin=0x7f0b0010;
    public static final int standard_padding=0x7f0b0000;
    public static final int half_padding=0x7f0b0001;
    public static final int gd_separator_item_view_height=0x7f0b0002;
    public static final int gd_separator_item_view_padding_left=0x7f0b0003;
    public static final int gd_item_view_height=0x7f0b0004;
    public static final int gd_item_view_half_height=0x7f0b0005;
    /**
     * gd_drawable_width is entry 7 and gd_item_view_padding_left entry 6, the reverse of their
     * declaration order.
     */
    public static final int gd_drawable_width=0x7f0b0007;
    public static final int gd_item_view_padding_left=0x7f0b0006;
    public static final int gd_drawable_height=0x7f0b0008;
    public static final int gd_drawable_margin=0x7f0b0009;
    public static final int gd_progress_bar_width=0x7f0b000a;
    public static final int gd_progress_bar_height=0x7f0b000b;
    public static final int gd_progress_bar_margin=0x7f0b000c;
    public static final int gd_action_bar_height=0x7f0b000d;
    public static final int gd_arrow_offset=0x7f0b000e;
    public static final int thumbnail_size=0x7f0b0011;
    public static final int thumbnail_radius=0x7f0b0012;
    public static final int item_height=0x7f0b0013;
    public static final int section_div_height=0x7f0b0014;
}
