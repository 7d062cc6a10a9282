/*
 * Holds color resource IDs under type byte 0x0a, entries 0x00 to 0x12. Code turns an ID into an
 * ARGB value through the Resources color lookup. Used directly as a color, black's ID 0x7f0a000d
 * would draw alpha 0x7f, red 0x0a, green 0x00 and blue 0x0d.
 */
package com.ralvibex.android.spyimobile2;

public final class R$color {
    public static final int contents_text=0x7f0a0000;
    public static final int encode_view=0x7f0a0001;
    public static final int possible_result_points=0x7f0a0002;
    public static final int result_minor_text=0x7f0a0003;
    public static final int result_points=0x7f0a0004;
    public static final int result_text=0x7f0a0005;
    public static final int result_view=0x7f0a0006;
    public static final int status_text=0x7f0a0007;
    public static final int transparent=0x7f0a0008;
    public static final int viewfinder_laser=0x7f0a0009;
    public static final int viewfinder_mask=0x7f0a000a;
    public static final int gd_action_bar_tint=0x7f0a000b;
    public static final int gd_action_bar_divider_tint=0x7f0a000c;
    /**
     * black here (0x7f0a000d) is a separate resource from R$drawable.black (0x7f020007), because
     * each resource type has its own name space.
     */
    public static final int black=0x7f0a000d;
    public static final int white=0x7f0a000e;
    public static final int red=0x7f0a000f;
    public static final int green=0x7f0a0010;
    public static final int blue=0x7f0a0011;
    public static final int Grey=0x7f0a0012;
}
