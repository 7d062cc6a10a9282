/*
 * Holds the int IDs of the app's animation resources. Each ID has the form 0x7fTTEEEE: 0x7f for
 * the app package, type byte 0x04 shared by every field here, and a 16-bit entry number. So
 * gd_grow_from_bottom is entry 0 and gd_shrink_from_topright_to_bottomleft is entry 0x0c.
 */
package com.ralvibex.android.spyimobile2;

public final class R$anim {
    public static final int gd_grow_from_bottom=0x7f040000;
    public static final int gd_grow_from_bottomleft_to_topright=0x7f040001;
    public static final int gd_grow_from_bottomright_to_topleft=0x7f040002;
    public static final int gd_grow_from_top=0x7f040003;
    public static final int gd_grow_from_topleft_to_bottomright=0x7f040004;
    public static final int gd_grow_from_topright_to_bottomleft=0x7f040005;
    public static final int gd_rack=0x7f040006;
    public static final int gd_shrink_from_bottom=0x7f040007;
    public static final int gd_shrink_from_bottomleft_to_topright=0x7f040008;
    public static final int gd_shrink_from_bottomright_to_topleft=0x7f040009;
    public static final int gd_shrink_from_top=0x7f04000a;
    public static final int gd_shrink_from_topleft_to_bottomright=0x7f04000b;
    public static final int gd_shrink_from_topright_to_bottomleft=0x7f04000c;
}
