/*
 * Supplies the pages of the two-camera live view to a greendroid PagedView. getView inflates a
 * portrait or landscape layout, moves the activity's current page-2 view pair into its page-1
 * fields, stores the new page's two JpegVideoImageView slots as page 2, and binds them to cameras
 * chosen from the page position. All shared state lives in the activity and is reached through its
 * static accessors; the page count also comes from it.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.JpegVideoImageView;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_2;

import greendroid.widget.PagedAdapter;

public final class LiveView2SwipeAdapter extends PagedAdapter 
{
	private Activity_liveView_2 liveViewActivity;
	 public LiveView2SwipeAdapter( Activity_liveView_2 parentLiveViewActivity) 
	 {
           super();
           this.liveViewActivity = parentLiveViewActivity;
   } //LiveView2SwipeAdapter
	 
     @Override
     public  final int getCount() {
         return Activity_liveView_2.getPageCount(liveViewActivity);
     }
     
     @Override
     public  final Object getItem(final int position) {
     	// Pages are known only by position: no item object is returned, and getItemId gives 0 for
     	// every page.
     	Log.v(Activity_liveView_2.getLogTag(), "SwipeAdapter:getItem");
     	return null;
    }
     @Override
     public  final long getItemId(final int position) {
     	Log.v(Activity_liveView_2.getLogTag(), "SwipeAdapter:getItemId");
     	return 0;
     }
    /**
     *  get a view
     */
     @Override
     public  View getView(final int position, View convertView, final ViewGroup parent) {
   	           Log.v(Activity_liveView_2.getLogTag(), "SwipeAdapter:getView");
   	           Log.v(Activity_liveView_2.getLogTag(), "SwipeAdapter:getView: position="+position);
                  Log.v(Activity_liveView_2.getLogTag(), "SwipeAdapter:getView:generating view..");
                  // Orientation is checked only when inflating, so a recycled convertView keeps
                  // the layout it was first inflated with.
                  if (convertView == null) {
                     // create a View for the current orientation
                 	if (Activity_liveView_2.isPortrait(liveViewActivity)) {
                     convertView = liveViewActivity.getLayoutInflater().inflate(R.layout.layout_liveview_2_portrait, parent, false);
                 	} else {
                  convertView = liveViewActivity.getLayoutInflater().inflate(R.layout.layout_liveview_2_landscape, parent, false);
                 	}
                 }
                  //--- save these away
                  	  Activity_liveView_2.setLeftVideoPage1(liveViewActivity, Activity_liveView_2.getLeftVideoPage2(liveViewActivity));
                  	  // With the line above, this copies the previously built page's pair before
                  	  // the setters below overwrite it; in the other order the activity would lose
                  	  // its reference to that page.
                  	  Activity_liveView_2.setRightVideoPage1(liveViewActivity, Activity_liveView_2.getRightVideoPage2(liveViewActivity));
                  	 //--- find and save the new layout                  	 
                  	 Activity_liveView_2.setLeftVideoPage2(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_2_imageView1));
                  	 // Both ids must be JpegVideoImageView instances in each layout; a wrong type
                  	 // fails the cast, and a missing id gives null, which fails at the SetCamera
                  	 // calls below.
                  	 Activity_liveView_2.setRightVideoPage2(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_2_imageView2));
                  	 //
                  	 // assign cameras to the two views
                  	 int startIndex=position*Activity_liveView_2.getCamerasPerPage(liveViewActivity);
                  		// endIndex is the last camera this page could show, clamped to the group's
                  		// last index. With 2 cameras per page and 5 cameras, position 1 gives 2
                  		// and 3, while position 2 gives startIndex 4 and endIndex 5 clamped to 4.
                  		int endIndex  = Activity_liveView_2.getCamerasPerPage(liveViewActivity)+startIndex-1;
                         if ((Activity_liveView_2.getCameraGroup(liveViewActivity).Cameras.size()-1) < (Activity_liveView_2.getCamerasPerPage(liveViewActivity)+startIndex-1)) 
                         	endIndex = (Activity_liveView_2.getCameraGroup(liveViewActivity).Cameras.size() -1);

                         		// link image views to backend
                                 Activity_liveView_2.getLeftVideoPage2(liveViewActivity).SetCamera(Activity_liveView_2.getCameraGroup(liveViewActivity).Cameras.get(startIndex));
                                 // The right view gets a camera only when the range spans more
                                 // than one index. At position 2 above both indices are 4, so the
                                 // right view is emptied with RemoveCamera. startIndex is used
                                 // unguarded for the left view, so every position must start
                                 // inside the camera list.
                                 if (endIndex > startIndex) {
                                 	Activity_liveView_2.getRightVideoPage2(liveViewActivity).SetCamera(Activity_liveView_2.getCameraGroup(liveViewActivity).Cameras.get(endIndex));
                                 } else {
                                 	Activity_liveView_2.getRightVideoPage2(liveViewActivity).RemoveCamera();
                                 }

                 // Only while the activity reports isReady does the built position become the
                 // active page, followed by clearReady with false; later swipes reach
                 // setActivePage through LiveView2PageListener.
                 if (Activity_liveView_2.isReady( liveViewActivity ))
                 {
                   Log.v(Activity_liveView_2.getLogTag(), "SwipeAdapter:getView:setting the first time page...");
                    // set-up the first page index
                   Activity_liveView_2.setActivePage( liveViewActivity, position );
                   Activity_liveView_2.clearReady( liveViewActivity, false );
                 }
                 return convertView;
     }
           
}  // end of LiveView2SwipeAdapter
