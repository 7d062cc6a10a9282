/*
 * Supplies the pages of the four-camera MJPEG live view to a greendroid PagedView. For each
 * position, getView inflates a portrait or landscape layout when no view is recycled and moves the
 * activity's current four iVideoView_Mjpeg_multi references into its previous-video fields. It
 * then stores the new page's four views as current, links each back to the activity, and binds
 * them to consecutive cameras of the camera group, starting at position times cameras per page.
 * The activity holds all that state behind static accessors; while it reports ready, the built
 * position also becomes its active page.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_4_mjpeg;
import com.ralvibex.android.spyimobile.iVideoView_Mjpeg_multi;

import greendroid.widget.PagedAdapter;

public final class LiveView4MjpegSwipeAdapter extends PagedAdapter 
{
    private Activity_liveView_4_mjpeg liveViewActivity;
	 public LiveView4MjpegSwipeAdapter(Activity_liveView_4_mjpeg parentLiveViewActivity) 
	 {
	  super();
      this.liveViewActivity = parentLiveViewActivity;
    } //LiveView4MjpegSwipeAdapter
	 
    @Override
    public  final int getCount() 
    {
        // The page count is owned by the activity. getView turns each position it allows into a
        // camera index, so the count must match the camera group and cameras per page.
        return Activity_liveView_4_mjpeg.getPageCount(liveViewActivity);
    }
     
    @Override
    public  final Object getItem(final int position) 
    {
    	// No item object or id is kept for a page; the pager works from positions alone, and
    	// getItemId returns 0 for all of them.
    	Log.v(Activity_liveView_4_mjpeg.getLogTag(), "SwipeAdapter:getItem");
    	return null;
   }
    @Override
    public  final long getItemId(final int position) 
    {
    	Log.v(Activity_liveView_4_mjpeg.getLogTag(), "SwipeAdapter:getItemId");
    	return 0;
    }
    /**
     *  get a view
     */
    @Override
    public  View getView(final int position, View convertView, final ViewGroup parent) 
    {
  	           Log.v(Activity_liveView_4_mjpeg.getLogTag(), "SwipeAdapter:getView");
  	           Log.v(Activity_liveView_4_mjpeg.getLogTag(), "SwipeAdapter:getView: position="+position);
                 Log.v(Activity_liveView_4_mjpeg.getLogTag(), "SwipeAdapter:getView:generating view..");
                 // A recycled convertView is reused as it is; the orientation test here only picks
                 // which layout to inflate for a new view.
                 if (convertView == null) 
                 {
                	 Log.v(Activity_liveView_4_mjpeg.getLogTag(), "SwipeAdapter:getView:New view..");
                	 // inflate the layout for each page
                	if (Activity_liveView_4_mjpeg.isPortrait(liveViewActivity)) 
                	{
                	   convertView = liveViewActivity.getLayoutInflater().inflate(R.layout.layout_liveview_4_portrait_mjpeg, parent, false);
                	} 
                	else 
                	{
                   	   convertView = liveViewActivity.getLayoutInflater().inflate(R.layout.layout_liveview_4_landscape_mjpeg, parent, false);
                	}    
                 }

                // assign the video views and their cameras
              if (Activity_liveView_4_mjpeg.isPortrait(liveViewActivity)) 
                	
                {
                	Log.v(Activity_liveView_4_mjpeg.getLogTag(), "SwipeAdapter:getView: setting up the videoView 4 places..");
                	// The four current views are copied into the previous fields before the
                	// setters below replace them; in the opposite order the references to the
                	// previously built page would be lost.
                	Activity_liveView_4_mjpeg.setPrevVideo1(liveViewActivity, Activity_liveView_4_mjpeg.getVideo1(liveViewActivity));
                	Activity_liveView_4_mjpeg.setPrevVideo2(liveViewActivity, Activity_liveView_4_mjpeg.getVideo2(liveViewActivity));
                	Activity_liveView_4_mjpeg.setPrevVideo3(liveViewActivity, Activity_liveView_4_mjpeg.getVideo3(liveViewActivity));
                	Activity_liveView_4_mjpeg.setPrevVideo4(liveViewActivity, Activity_liveView_4_mjpeg.getVideo4(liveViewActivity));
                	
                	// Each id must resolve to an iVideoView_Mjpeg_multi in the inflated layout; a
                	// wrong type fails the cast, and a missing id gives null, which fails at
                	// SetParentActivity.
                	Activity_liveView_4_mjpeg.setVideo1(liveViewActivity, (iVideoView_Mjpeg_multi) convertView.findViewById(R.id.liveV_4_imageView1));
                	Activity_liveView_4_mjpeg.setVideo2(liveViewActivity, (iVideoView_Mjpeg_multi) convertView.findViewById(R.id.liveV_4_imageView2));
                	Activity_liveView_4_mjpeg.setVideo3(liveViewActivity, (iVideoView_Mjpeg_multi) convertView.findViewById(R.id.liveV_4_imageView3));
                	Activity_liveView_4_mjpeg.setVideo4(liveViewActivity, (iVideoView_Mjpeg_multi) convertView.findViewById(R.id.liveV_4_imageView4));
                	// Runs on every call, recycled views included, so each view on the page refers
                	// back to this activity before it is given a camera.
                	Activity_liveView_4_mjpeg.getVideo1(liveViewActivity).SetParentActivity(liveViewActivity);
                	Activity_liveView_4_mjpeg.getVideo2(liveViewActivity).SetParentActivity(liveViewActivity);
                	Activity_liveView_4_mjpeg.getVideo3(liveViewActivity).SetParentActivity(liveViewActivity);
                	Activity_liveView_4_mjpeg.getVideo4(liveViewActivity).SetParentActivity(liveViewActivity);
                	int index = position * Activity_liveView_4_mjpeg.getCamerasPerPage(liveViewActivity);
                	// The count is everything left after index and is not capped at four. For a
                	// position past the last camera it is zero or negative, and all four views are
                	// emptied. With 4 cameras per page and 6 cameras, position 1 gives index 4 and
                	// 2 remaining.
                	int numberOfCameras = Activity_liveView_4_mjpeg.getCameraGroup(liveViewActivity).Cameras.size() - index; // get remaining number of cameras
                	
                	if (numberOfCameras>0) {
                		Activity_liveView_4_mjpeg.getVideo1(liveViewActivity).SetCamera(Activity_liveView_4_mjpeg.getCameraGroup(liveViewActivity).Cameras.get(index));
                	} else {
                		Activity_liveView_4_mjpeg.getVideo1(liveViewActivity).RemoveCamera();
                	}
                	// Slot n gets camera index+n-1 only when at least n cameras remain; otherwise
                	// RemoveCamera clears it. In the example, views 1 and 2 get cameras 4 and 5,
                	// and views 3 and 4 are cleared.
                	if (numberOfCameras>=2) {
                		Activity_liveView_4_mjpeg.getVideo2(liveViewActivity).SetCamera(Activity_liveView_4_mjpeg.getCameraGroup(liveViewActivity).Cameras.get(index+1));
                	} else {
                		Activity_liveView_4_mjpeg.getVideo2(liveViewActivity).RemoveCamera();
                	}
                	if (numberOfCameras>=3) {
                		Activity_liveView_4_mjpeg.getVideo3(liveViewActivity).SetCamera(Activity_liveView_4_mjpeg.getCameraGroup(liveViewActivity).Cameras.get(index+2));
                	} else {
                		Activity_liveView_4_mjpeg.getVideo3(liveViewActivity).RemoveCamera();
                	}
                	// Only these four slots are filled, however many cameras remain.
                	if (numberOfCameras>=4) {
                		Activity_liveView_4_mjpeg.getVideo4(liveViewActivity).SetCamera(Activity_liveView_4_mjpeg.getCameraGroup(liveViewActivity).Cameras.get(index+3));
                	} else {
                		Activity_liveView_4_mjpeg.getVideo4(liveViewActivity).RemoveCamera();
                	}
                } 
                
              else // it is landscape
              {
             	 Log.v(Activity_liveView_4_mjpeg.getLogTag(), "SwipeAdapter:getView: setting up the videoView 6 places..");
            	// Landscape repeats the portrait steps exactly: it shifts the current views to
            	// previous, takes the same four ids from the landscape layout and links them to
            	// the activity.
            	Activity_liveView_4_mjpeg.setPrevVideo1(liveViewActivity, Activity_liveView_4_mjpeg.getVideo1(liveViewActivity));
            	Activity_liveView_4_mjpeg.setPrevVideo2(liveViewActivity, Activity_liveView_4_mjpeg.getVideo2(liveViewActivity));
            	Activity_liveView_4_mjpeg.setPrevVideo3(liveViewActivity, Activity_liveView_4_mjpeg.getVideo3(liveViewActivity));
            	Activity_liveView_4_mjpeg.setPrevVideo4(liveViewActivity, Activity_liveView_4_mjpeg.getVideo4(liveViewActivity));
                	Activity_liveView_4_mjpeg.setVideo1(liveViewActivity, (iVideoView_Mjpeg_multi) convertView.findViewById(R.id.liveV_4_imageView1));
                	Activity_liveView_4_mjpeg.setVideo2(liveViewActivity, (iVideoView_Mjpeg_multi) convertView.findViewById(R.id.liveV_4_imageView2));
                	Activity_liveView_4_mjpeg.setVideo3(liveViewActivity, (iVideoView_Mjpeg_multi) convertView.findViewById(R.id.liveV_4_imageView3));
                	Activity_liveView_4_mjpeg.setVideo4(liveViewActivity, (iVideoView_Mjpeg_multi) convertView.findViewById(R.id.liveV_4_imageView4));
                	Activity_liveView_4_mjpeg.getVideo1(liveViewActivity).SetParentActivity(liveViewActivity);
                	Activity_liveView_4_mjpeg.getVideo2(liveViewActivity).SetParentActivity(liveViewActivity);
                	Activity_liveView_4_mjpeg.getVideo3(liveViewActivity).SetParentActivity(liveViewActivity);
                	Activity_liveView_4_mjpeg.getVideo4(liveViewActivity).SetParentActivity(liveViewActivity);
                	// Same camera arithmetic as the portrait branch, so a page shows the same
                	// cameras in either orientation.
                	int index = position * Activity_liveView_4_mjpeg.getCamerasPerPage(liveViewActivity);
                	int numberOfCameras = Activity_liveView_4_mjpeg.getCameraGroup(liveViewActivity).Cameras.size() - index; // get remaining number of cameras
                	
                	if (numberOfCameras>0) {
                		Activity_liveView_4_mjpeg.getVideo1(liveViewActivity).SetCamera(Activity_liveView_4_mjpeg.getCameraGroup(liveViewActivity).Cameras.get(index));
                	} else {
                		Activity_liveView_4_mjpeg.getVideo1(liveViewActivity).RemoveCamera();
                	}
                	if (numberOfCameras>=2) {
                		Activity_liveView_4_mjpeg.getVideo2(liveViewActivity).SetCamera(Activity_liveView_4_mjpeg.getCameraGroup(liveViewActivity).Cameras.get(index+1));
                	} else {
                		Activity_liveView_4_mjpeg.getVideo2(liveViewActivity).RemoveCamera();
                	}
                	if (numberOfCameras>=3) {
                		Activity_liveView_4_mjpeg.getVideo3(liveViewActivity).SetCamera(Activity_liveView_4_mjpeg.getCameraGroup(liveViewActivity).Cameras.get(index+2));
                	} else {
                		Activity_liveView_4_mjpeg.getVideo3(liveViewActivity).RemoveCamera();
                	}
                	if (numberOfCameras>=4) {
                		Activity_liveView_4_mjpeg.getVideo4(liveViewActivity).SetCamera(Activity_liveView_4_mjpeg.getCameraGroup(liveViewActivity).Cameras.get(index+3));
                	} else {
                		Activity_liveView_4_mjpeg.getVideo4(liveViewActivity).RemoveCamera();
                	}
                }
              
                 // Only while the activity reports isReady does the built position become its
                 // active page, with clearReady called right after using false; later page changes
                 // come through LiveView4MjpegPageListener.onPageChanged.
                 if (Activity_liveView_4_mjpeg.isReady( liveViewActivity ))
                 {
                	 Log.v(Activity_liveView_4_mjpeg.getLogTag(), "SwipeAdapter:getView:setting the first time page...");
                   // load the index for this page
                   Activity_liveView_4_mjpeg.setActivePage( liveViewActivity, position );
                   // now we have this, don't do any more
                   Activity_liveView_4_mjpeg.clearReady( liveViewActivity, false );
                 }
  
           // The returned view is the one whose four slots now sit in the activity's current-video
           // fields.
           return convertView;
    }
}  //end of LiveView4MjpegSwipeAdapter
