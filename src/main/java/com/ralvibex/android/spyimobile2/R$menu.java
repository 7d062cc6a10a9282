/*
 * Holds menu resource IDs under type byte 0x0d, entries 0 to 6. An options menu is built by
 * passing one of these to MenuInflater.inflate.
 */
package com.ralvibex.android.spyimobile2;

public final class R$menu {
    public static final int activity__clips_list=0x7f0d0000;
    public static final int activity__order_cameras=0x7f0d0001;
    public static final int capture=0x7f0d0002;
    public static final int encode=0x7f0d0003;
    public static final int history=0x7f0d0004;
    public static final int menu_ins_server=0x7f0d0005;
    public static final int menu_servers_list=0x7f0d0006;
}
