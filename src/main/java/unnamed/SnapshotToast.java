/*
 * Shows a long toast in the single video view's context giving the folder/fileName where a
 * snapshot was saved. Toast needs a Looper thread, so this is run on the main thread.
 */
package unnamed;

import android.widget.Toast;

import com.ralvibex.android.spyimobile.iVideoView_Mjpeg_single;

public final class SnapshotToast implements Runnable {
	private iVideoView_Mjpeg_single singleView;
	private final String folder;
	private final String fileName;
	public SnapshotToast(iVideoView_Mjpeg_single singleView, String folder, String fileName) {
        this.singleView = singleView;
		this.folder=	folder;
		this.fileName=	fileName; 
	}

	@Override
	public final void run() {
		Toast.makeText(singleView.getContext(),"Snapshot salvato in "+folder+"/"+fileName, Toast.LENGTH_LONG).show();
	}
	
}
