// Stand-in for GreenDroid's own resource table, written from the app's callers: points its one used layout at the app's R.
package com.cyrilmottier.android.greendroid;

public final class R$layout {

    public static final int gd_quick_action_grid_item = com.ralvibex.android.spyimobile.R.layout.gd_quick_action_grid_item;

    private R$layout() {
    }
}
