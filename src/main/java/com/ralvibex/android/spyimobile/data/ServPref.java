/*
 * Plain holder for one server's preferences, with defaults matching the database column defaults.
 */
package com.ralvibex.android.spyimobile.data;

public class ServPref {
    public long ServerId = -1;
    public int Cyclic = 0;
    public int LiveType = 1;
    public int CycleDur = 0;
}
