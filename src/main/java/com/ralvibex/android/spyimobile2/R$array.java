/*
 * Holds array resource IDs under type byte 0x09, entries 0 to 8, which code passes to Resources
 * array getters such as getStringArray.
 */
package com.ralvibex.android.spyimobile2;

public final class R$array {
    public static final int country_codes=0x7f090000;
    /**
     * Declaration order is not ID order here: the options array is entry 2 and the values array
     * entry 1, so nothing may rely on the fields' order.
     */
    public static final int preferences_front_light_options=0x7f090002;
    public static final int preferences_front_light_values=0x7f090001;
    public static final int Menu1=0x7f090003;
    public static final int insServerMenu=0x7f090004;
    public static final int serverLives=0x7f090005;
    public static final int serverValues=0x7f090006;
    public static final int cycleDurations=0x7f090007;
    public static final int cycleDurationsValues=0x7f090008;
}
