/*
 * Sends a zoom-out PTZ command for the H264 live view camera straight through Servlets.DoPtz
 * inside onClick, with no task in between. The address is the server url and port joined by a
 * colon, so port 8080 gives "<url>:8080", and the camera id is passed along. Exceptions are only
 * printed.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.activities.Activity_liveView_1_H264;
import com.ralvibex.android.spyimobile.data.Servlets.PTZ_COMMANDS;
import com.ralvibex.android.spyimobile.data.Servlets.Servlets;

//обработчик нажатия на кнопку отдаления для H264 камер
public final class PtzZoomOutListener implements View.OnClickListener {
	
	private Activity_liveView_1_H264 activity;
	
	public PtzZoomOutListener(Activity_liveView_1_H264 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		try {		
			Servlets.DoPtz(Activity_liveView_1_H264.getCamera(activity).Srv.url+":"+Activity_liveView_1_H264.getCamera(activity).Srv.port, PTZ_COMMANDS.ZOOMOUT, Activity_liveView_1_H264.getCamera(activity).Id);
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
	}
}
