/*
 * Holds the single raw resource ID, beep, at 0x7f060000 under type byte 0x06.
 */
package com.ralvibex.android.spyimobile2;

public final class R$raw {
    public static final int beep=0x7f060000;
}
