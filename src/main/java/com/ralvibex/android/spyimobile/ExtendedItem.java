package com.ralvibex.android.spyimobile;

import greendroid.widget.item.ThumbnailItem;

/**
 * A server list row: the given row's text, subtitle and drawable, plus the id of the server it
 * shows, since list positions do not match servers once demo servers are hidden.
 */
public class ExtendedItem extends ThumbnailItem {

	public int serverId = -1;

	public ExtendedItem(ThumbnailItem item) {
		super(item.text, item.subtitle, item.drawableId);
	}
}
