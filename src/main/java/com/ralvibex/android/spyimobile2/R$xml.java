/*
 * Holds the IDs of two XML resources, global_preferences and preferences, under type byte 0x05.
 */
package com.ralvibex.android.spyimobile2;

public final class R$xml {
    public static final int global_preferences=0x7f050000;
    public static final int preferences=0x7f050001;
}
