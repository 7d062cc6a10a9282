/*
 * Holds one clip row's thumbnail, date view and reusable text buffer.
 */
package unnamed;

import android.widget.TextView;

import greendroid.widget.AsyncImageView;

final class ClipViewHolder {
	public AsyncImageView thumbnail;
	public TextView dateText;
	public StringBuilder textBuffer = new StringBuilder();
}
