/*
 * Drives one camera tile of the multi view. onPreExecute shows a placeholder, or for an OFFLINE
 * camera shows the offline image and cancels at once. The background loop then pulls frames from
 * videoView.getImage and passes each non-null one through publishProgress to onProgressUpdate,
 * which sets it on the weakly held ImageView on the UI thread. Consecutive null frames are counted
 * in failCount, and more than five cancel the task, after which onCancelled has onPostExecute show
 * the timeout image. The bitmap and failCount fields are written by the background loop and read
 * by the UI-thread callbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.Camera;
import com.ralvibex.android.spyimobile.data.CameraStatus;
import com.ralvibex.android.spyimobile.iVideoView_Mjpeg_multi;

import java.lang.ref.WeakReference;

public final class CameraImageTask extends AsyncTask<Void, Object, Void> {
	private iVideoView_Mjpeg_multi videoView;
	private Camera camera;
    private Bitmap bitmap = null;
    /**
     * Held weakly so the task does not keep the view alive; every use calls get() again and skips
     * drawing when it returns null.
     */
    private final WeakReference<ImageView> imageRef;
    /**
     * Counts consecutive null frames. A good frame resets it to 0, and a value above 5 means six
     * misses in a row have ended the loop.
     */
    private int failCount = 0;
    
    public CameraImageTask(iVideoView_Mjpeg_multi videoView, ImageView imageView, Camera c){
    	super();
        this.videoView = videoView;
        this.imageRef = new WeakReference<ImageView>(imageView);
        this.camera = c;
    }
    
    @Override
    protected final Void doInBackground(Void... params) {
        return downloadLoop();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
 	 	Log.v(iVideoView_Mjpeg_multi.getLogTag(), "AsyncTask_LiveView:onPreExecute: " + camera.Name);
        // An offline camera gets a fixed image and no download loop.
        if(camera.Status == CameraStatus.OFFLINE) {
        	//usiamo la foto predefinita e non usiamo il threading
       		if (imageRef != null) {
       			ImageView imageView = imageRef.get();
       			this.bitmap = BitmapFactory.decodeResource(videoView.getResources(), R.drawable.camera_offline);     
       			if (imageView != null && bitmap != null) {
       				imageView.setImageBitmap(bitmap);
       				imageView.invalidate();
       			}
            }
     	 	Log.v(iVideoView_Mjpeg_multi.getLogTag(), "AsyncTask_LiveView:onPreExecute: " + camera.Name + ": canceled");
       		// downloadLoop checks isCancelled before anything else, so if it starts at all it
       		// closes the streams and returns without fetching.
       		this.cancel(true); 
        } else {
       		//carico la foto predefinita e creiamo il threading
       		if (imageRef != null) {
            	ImageView imageView = imageRef.get();
            	if (imageView != null) {
                	// The placeholder stays until the first frame arrives through
                	// onProgressUpdate.
                	imageView.setImageBitmap(BitmapFactory.decodeResource(videoView.getResources(), R.drawable.map_png));
                	imageView.invalidate();
         	 		Log.v(iVideoView_Mjpeg_multi.getLogTag(), "AsyncTask_LiveView:onPreExecute: " + camera.Name + ": started");
            	}
       		}
        }
    }
    
    /**
     * The loop leaves only through the two returns below. An exception from any step is printed
     * and the loop goes round again without raising failCount.
     */
    private final Void downloadLoop() {
 	 	Log.v(iVideoView_Mjpeg_multi.getLogTag(), "AsyncTask_LiveView:doInbackground_enteringMethod: " + camera.Name + ": " + camera.GetConnectionString());
    	while(true) try{
     		Log.v(iVideoView_Mjpeg_multi.getLogTag(), "AsyncTask_LiveView:doInbackground_infiniteCycle: " + camera.Name);
     		// Cancellation may come from onProgressUpdate, onPreExecute or outside, and this path
     		// closes the camera's MJPEG streams before the task ends.
     		if(this.isCancelled()){
         		Log.v(iVideoView_Mjpeg_multi.getLogTag(), "AsyncTask_LiveView:doInbackground:canceled " + camera.Name);
     			camera.CloseMjpegStreams();
     			return null;
     		} else {
     			// Strictly greater than 5: after five misses failCount is 5 and fetching goes on;
     			// the sixth makes it 6, and the next pass cancels.
     			if (failCount > 5) {
     	     		Log.v(iVideoView_Mjpeg_multi.getLogTag(), "AsyncTask_LiveView:doInbackground:timeouts " + camera.Name);
    				this.cancel(true);
    				return null;
    			} else {
    	         	Log.v(iVideoView_Mjpeg_multi.getLogTag(), "AsyncTask_LiveView:doInbackground:ImageDownload " + camera.Name);
    				// Each frame is handed to onProgressUpdate with publishProgress, so a failed read
    				// that follows cannot null it before the UI thread shows it.
    				this.bitmap = this.videoView.getImage(this.camera);
    	     		// A null frame is only counted and never published, so the tile keeps showing
    	     		// the last good frame.
    	     		if(bitmap==null) failCount++;
    				else {
    					failCount = 0;
    					//mostro che il bitmap è stato creato con successo e faccio il rendering
    					if(!this.isCancelled()){
    						// cancel can arrive while getImage is blocking, so the flag is checked
    						// again before handing the frame to the UI thread.
    						this.publishProgress(this.bitmap);
    					}
    				}
    			}
     		}
     	} catch(Exception e) { e.printStackTrace(); }
    }
    
    /**
     * Runs on the UI thread with the frame given to publishProgress in objects[0]. If the view has
     * been collected or the frame is null, it cancels the task, and the loop stops at its next
     * isCancelled check.
     */
    @Override
    public final void onProgressUpdate(Object... objects){
     	 Log.v(iVideoView_Mjpeg_multi.getLogTag(), "AsyncTask_LiveView:onProgressUpdate:PublishImage " + camera.Name);
		if(imageRef != null) {
			ImageView imageView = imageRef.get();
			Bitmap frame = (Bitmap) objects[0];
			if (imageView != null && frame != null) {
				imageView.setImageBitmap(frame);
				imageView.invalidate();
			} else this.cancel(true);
		}
    }
    
    // The failure limit ends the loop by cancelling the task, and a cancelled task gets
    // onCancelled instead of onPostExecute, so the timeout image is shown from here.
    @Override
    protected final void onCancelled() {
        // A cancel from onPreExecute leaves failCount at 0, so the offline image set there is not
        // replaced.
        if (failCount > 5) onPostExecute(null);
    }

    /**
     * Chooses the image in priority order: the OFFLINE status first, then more than five failures
     * (timeout), otherwise not connected. Each choice is decoded fresh into bitmap before it is
     * set on the view, if the view still exists.
     */
    @Override
    protected final void onPostExecute(Void result) {
    	super.onPostExecute(result);
        if(camera.Status == CameraStatus.OFFLINE) bitmap = BitmapFactory.decodeResource(videoView.getResources(), R.drawable.camera_offline);
        else if(failCount > 5) bitmap = BitmapFactory.decodeResource(videoView.getResources(), R.drawable.camera_timeout);
        else bitmap = BitmapFactory.decodeResource(videoView.getResources(), R.drawable.camera_not_connected);
		if (imageRef != null) {
			ImageView imageView = imageRef.get();
			if (imageView != null) {
				imageView.setImageBitmap(bitmap);
			    imageView.invalidate();
			}
		}
    }
}
