package com.ralvibex.android.spyimobile;

import android.graphics.Bitmap;
import android.view.ViewGroup;

/**
 * A view that shows one camera's video: it can be resized and gives its camera's current frame.
 */
public interface IVideoView {

	public void SetDimensions(ViewGroup.LayoutParams params);

	/**
	 * Fetches a frame from the view's camera now; null when there is none.
	 */
	public Bitmap GetCurrentFrame();
}
