/*
 * Forwards a long press to the multi video view's onLongClickActions and returns true, marking the
 * press consumed so no ordinary click follows it.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.iVideoView_Mjpeg_multi;

public final class MjpegLongClickListener implements View.OnLongClickListener {
	private iVideoView_Mjpeg_multi mjpegView;
	public MjpegLongClickListener(iVideoView_Mjpeg_multi  mjpegView){
		this.mjpegView = mjpegView;
	}
	
	@Override
	public final boolean onLongClick(View v) {
		mjpegView.onLongClickActions();
		return true;
	}
}
