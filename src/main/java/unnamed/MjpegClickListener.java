/*
 * Forwards every tap on the view it is attached to to the multi video view's onClickActions,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.iVideoView_Mjpeg_multi;

public final class MjpegClickListener implements View.OnClickListener {
	private iVideoView_Mjpeg_multi mjpegView;
	public MjpegClickListener(iVideoView_Mjpeg_multi  mjpegView){
		this.mjpegView = mjpegView;
	}
	
	@Override
	public final void onClick(View v) {
		mjpegView.onClickActions();	
	}
}
