/*
 * Supplies the pages of the JPEG multi-camera live view to a greendroid PagedView, with eight
 * image slots per page in portrait and six in landscape. For each position, getView inflates the
 * layout for the current orientation when nothing is recycled and shifts the activity's next-page
 * JpegVideoImageView references into its prev-page fields. It then stores the new page's views as
 * the next page, links each to the activity, and binds them to consecutive cameras of the camera
 * group. The activity holds that state behind static accessors and also supplies the page count,
 * cameras per page and the paging-ready flag checked at the end.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.JpegVideoImageView;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_8_jpg;

import greendroid.widget.PagedAdapter;

public final class LiveView8JpgSwipeAdapter extends PagedAdapter {
   private Activity_liveView_8_jpg liveViewActivity;

   public LiveView8JpgSwipeAdapter(Activity_liveView_8_jpg parentLiveViewActivity) {
       super();
       this.liveViewActivity = parentLiveViewActivity;
   }

   @Override
   public final int getCount() {
       // Page count comes from the activity; getView multiplies each position by the activity's
       // cameras per page, so the two must describe the same split of the camera group.
       return Activity_liveView_8_jpg.getPageCount(liveViewActivity);
   }

   @Override
   public final Object getItem(final int position) {
   	// Pages carry no item object; only positions matter, and getItemId reports 0 for every page.
   	Log.v(Activity_liveView_8_jpg.getTag(), "SwipeAdapter:getItem");
   	return null;
  }
   @Override
   public final long getItemId(final int position) {
   	Log.v(Activity_liveView_8_jpg.getTag(), "SwipeAdapter:getItemId");
   	return 0;
   }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
       Log.v(Activity_liveView_8_jpg.getTag(), "SwipeAdapter:getView");
       Log.v(Activity_liveView_8_jpg.getTag(), "SwipeAdapter:getView: position="+position);
       Log.v(Activity_liveView_8_jpg.getTag(), "SwipeAdapter:getView:generating view..");

       // Layout choice happens only for a new view, so a recycled convertView keeps whichever
       // layout it was inflated with. The branch below re-checks orientation to decide which ids
       // to look up.
       if (convertView == null) {
       	Log.v(Activity_liveView_8_jpg.getTag(), "SwipeAdapter:getView:New view..");
       	if (Activity_liveView_8_jpg.isPortrait(liveViewActivity)) {
          convertView = liveViewActivity.getLayoutInflater().inflate(R.layout.layout_liveview_8_portrait_jpg, parent, false);
       	} else {
        // Landscape inflates a separate layout whose slots use the liveV_6 ids read in the
        // landscape branch below.
        convertView = liveViewActivity.getLayoutInflater().inflate(R.layout.layout_liveview_6_landscape_jpg, parent, false);
       	}
       }

    // assign the video views and their cameras
     if (Activity_liveView_8_jpg.isPortrait(liveViewActivity)) {
    		 Log.v(Activity_liveView_8_jpg.getTag(), "SwipeAdapter:getView: setting up the videoView 8 places..");
             // save these as the previous ones
     			Activity_liveView_8_jpg.setPrevPageVideo1(liveViewActivity, Activity_liveView_8_jpg.getNextPageVideo1(liveViewActivity));
            	// Together with the line above, this moves the views of the page built last into
            	// the prev-page fields before the setters below replace the next-page ones; the
            	// reverse order would drop those references.
            	Activity_liveView_8_jpg.setPrevPageVideo2(liveViewActivity, Activity_liveView_8_jpg.getNextPageVideo2(liveViewActivity));
            	Activity_liveView_8_jpg.setPrevPageVideo3(liveViewActivity, Activity_liveView_8_jpg.getNextPageVideo3(liveViewActivity));
            	Activity_liveView_8_jpg.setPrevPageVideo4(liveViewActivity, Activity_liveView_8_jpg.getNextPageVideo4(liveViewActivity));
            	Activity_liveView_8_jpg.setPrevPageVideo5(liveViewActivity, Activity_liveView_8_jpg.getNextPageVideo5(liveViewActivity));
            	Activity_liveView_8_jpg.setPrevPageVideo6(liveViewActivity, Activity_liveView_8_jpg.getNextPageVideo6(liveViewActivity));
            	// Portrait also shifts the two extra slots, which the landscape branch never
            	// touches, so after a landscape page they keep the values from the last portrait
            	// page.
            	Activity_liveView_8_jpg.setPrevPageExtraVideo1(liveViewActivity, Activity_liveView_8_jpg.getNextPageExtraVideo1(liveViewActivity));
            	Activity_liveView_8_jpg.setPrevPageExtraVideo2(liveViewActivity, Activity_liveView_8_jpg.getNextPageExtraVideo2(liveViewActivity));

             // set the next ones to be the ones we have in the view
            	Activity_liveView_8_jpg.setNextPageVideo1(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_8_imageView1));
            	// The next-page fields now point into convertView. Each id must be a
            	// JpegVideoImageView in the portrait layout: a wrong type fails the cast, and a
            	// missing id gives null, which fails at SetParentActivity.
            	Activity_liveView_8_jpg.setNextPageVideo2(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_8_imageView2));
            	Activity_liveView_8_jpg.setNextPageVideo3(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_8_imageView3));
            	Activity_liveView_8_jpg.setNextPageVideo4(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_8_imageView4));
            	Activity_liveView_8_jpg.setNextPageVideo5(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_8_imageView5));
            	Activity_liveView_8_jpg.setNextPageVideo6(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_8_imageView6));
            	// Ids 7 and 8 feed the extra slots, which hold the seventh and eighth cameras of a
            	// portrait page.
            	Activity_liveView_8_jpg.setNextPageExtraVideo1(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_8_imageView7));
            	Activity_liveView_8_jpg.setNextPageExtraVideo2(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_8_imageView8));

            	// Every call relinks all eight views to the activity, recycled ones included,
            	// before any camera is assigned.
            	Activity_liveView_8_jpg.getNextPageVideo1(liveViewActivity).SetParentActivity(liveViewActivity);
            	Activity_liveView_8_jpg.getNextPageVideo2(liveViewActivity).SetParentActivity(liveViewActivity);
            	Activity_liveView_8_jpg.getNextPageVideo3(liveViewActivity).SetParentActivity(liveViewActivity);
            	Activity_liveView_8_jpg.getNextPageVideo4(liveViewActivity).SetParentActivity(liveViewActivity);
            	Activity_liveView_8_jpg.getNextPageVideo5(liveViewActivity).SetParentActivity(liveViewActivity);
            	Activity_liveView_8_jpg.getNextPageVideo6(liveViewActivity).SetParentActivity(liveViewActivity);
            	Activity_liveView_8_jpg.getNextPageExtraVideo1(liveViewActivity).SetParentActivity(liveViewActivity);
            	Activity_liveView_8_jpg.getNextPageExtraVideo2(liveViewActivity).SetParentActivity(liveViewActivity);
            	// index is the first camera of this page, position times the activity's cameras
            	// per page. The same value is used in both orientations, while portrait fills
            	// eight slots and landscape six.
            	int index = position * Activity_liveView_8_jpg.getCamerasPerPage(liveViewActivity);
            	// Counts every camera from index to the end and is not capped at the slot count.
            	// For a position past the last camera it is zero or negative, and every slot is
            	// cleared. With 8 cameras per page and 11 cameras, position 1 gives index 8 and 3
            	// remaining.
            	int numberOfCameras = Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.size() - index; // get remaining number of cameras
            	
            	if (numberOfCameras>0) {
            		Activity_liveView_8_jpg.getNextPageVideo1(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index));
            	} else {
            		Activity_liveView_8_jpg.getNextPageVideo1(liveViewActivity).RemoveCamera();
            	}
            	// Slot n receives camera index+n-1 only when at least n cameras remain; otherwise
            	// RemoveCamera clears it. In the example, slots 1 to 3 show cameras 8 to 10 and
            	// slots 4 to 8 are cleared.
            	if (numberOfCameras>=2) {
            		Activity_liveView_8_jpg.getNextPageVideo2(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index+1));
            	} else {
            		Activity_liveView_8_jpg.getNextPageVideo2(liveViewActivity).RemoveCamera();
            	}
            	if (numberOfCameras>=3) {
            		Activity_liveView_8_jpg.getNextPageVideo3(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index+2));
            	} else {
            		Activity_liveView_8_jpg.getNextPageVideo3(liveViewActivity).RemoveCamera();
            	}
            	if (numberOfCameras>=4) {
            		Activity_liveView_8_jpg.getNextPageVideo4(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index+3));
            	} else {
            		Activity_liveView_8_jpg.getNextPageVideo4(liveViewActivity).RemoveCamera();
            	}
            	if (numberOfCameras>=5) {
            		Activity_liveView_8_jpg.getNextPageVideo5(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index+4));
            	} else {
            		Activity_liveView_8_jpg.getNextPageVideo5(liveViewActivity).RemoveCamera();
            	}
            	if (numberOfCameras>=6) {
            		Activity_liveView_8_jpg.getNextPageVideo6(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index+5));
            	} else {
            		Activity_liveView_8_jpg.getNextPageVideo6(liveViewActivity).RemoveCamera();
            	}
            	if (numberOfCameras>=7) {
            		Activity_liveView_8_jpg.getNextPageExtraVideo1(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index+6));
            	} else {
            		Activity_liveView_8_jpg.getNextPageExtraVideo1(liveViewActivity).RemoveCamera();
            	}
            	if (numberOfCameras>=8) {
            		Activity_liveView_8_jpg.getNextPageExtraVideo2(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index+7));
            	} else {
            		Activity_liveView_8_jpg.getNextPageExtraVideo2(liveViewActivity).RemoveCamera();
            	}
            } else { // we are in landscape with 6 pictures

            	// Landscape performs the same shift, lookup and linking for six slots only,
            	// reading the liveV_6 ids from the landscape layout.
            	Log.v(Activity_liveView_8_jpg.getTag(), "SwipeAdapter:getView: setting up the videoView 6 places..");
                 // save these as the previous ones
        			Activity_liveView_8_jpg.setPrevPageVideo1(liveViewActivity, Activity_liveView_8_jpg.getNextPageVideo1(liveViewActivity));
               	// The six prev-page fields are filled from the next-page ones before those are
               	// replaced just below.
               	Activity_liveView_8_jpg.setPrevPageVideo2(liveViewActivity, Activity_liveView_8_jpg.getNextPageVideo2(liveViewActivity));
               	Activity_liveView_8_jpg.setPrevPageVideo3(liveViewActivity, Activity_liveView_8_jpg.getNextPageVideo3(liveViewActivity));
               	Activity_liveView_8_jpg.setPrevPageVideo4(liveViewActivity, Activity_liveView_8_jpg.getNextPageVideo4(liveViewActivity));
               	Activity_liveView_8_jpg.setPrevPageVideo5(liveViewActivity, Activity_liveView_8_jpg.getNextPageVideo5(liveViewActivity));
               	Activity_liveView_8_jpg.setPrevPageVideo6(liveViewActivity, Activity_liveView_8_jpg.getNextPageVideo6(liveViewActivity));
                 // set the next ones to be the ones we have in the view
               	Activity_liveView_8_jpg.setNextPageVideo1(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_6_imageView1));
               	// Each liveV_6 id must be a JpegVideoImageView in the landscape layout, for the
               	// same cast and null reasons as in portrait.
               	Activity_liveView_8_jpg.setNextPageVideo2(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_6_imageView2));
               	Activity_liveView_8_jpg.setNextPageVideo3(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_6_imageView3));
               	Activity_liveView_8_jpg.setNextPageVideo4(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_6_imageView4));
               	Activity_liveView_8_jpg.setNextPageVideo5(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_6_imageView5));
               	Activity_liveView_8_jpg.setNextPageVideo6(liveViewActivity, (JpegVideoImageView) convertView.findViewById(R.id.liveV_6_imageView6));
               	
            	Activity_liveView_8_jpg.getNextPageVideo1(liveViewActivity).SetParentActivity(liveViewActivity);
            	Activity_liveView_8_jpg.getNextPageVideo2(liveViewActivity).SetParentActivity(liveViewActivity);
            	Activity_liveView_8_jpg.getNextPageVideo3(liveViewActivity).SetParentActivity(liveViewActivity);
            	Activity_liveView_8_jpg.getNextPageVideo4(liveViewActivity).SetParentActivity(liveViewActivity);
            	Activity_liveView_8_jpg.getNextPageVideo5(liveViewActivity).SetParentActivity(liveViewActivity);
            	Activity_liveView_8_jpg.getNextPageVideo6(liveViewActivity).SetParentActivity(liveViewActivity);
            	// Same index as in portrait. With 6 cameras per page and 11 cameras, position 1
            	// gives index 6 and 5 remaining, so slots 1 to 5 show cameras 6 to 10 and slot 6
            	// is cleared.
            	int index = position * Activity_liveView_8_jpg.getCamerasPerPage(liveViewActivity);
            	int numberOfCameras = Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.size() - index; // get remaining number of cameras
            	
            	if (numberOfCameras>0) {
            		Activity_liveView_8_jpg.getNextPageVideo1(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index));
            	} else {
            		Activity_liveView_8_jpg.getNextPageVideo1(liveViewActivity).RemoveCamera();
            	}
            	if (numberOfCameras>=2) {
            		Activity_liveView_8_jpg.getNextPageVideo2(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index+1));
            	} else {
            		Activity_liveView_8_jpg.getNextPageVideo2(liveViewActivity).RemoveCamera();
            	}
            	if (numberOfCameras>=3) {
            		Activity_liveView_8_jpg.getNextPageVideo3(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index+2));
            	} else {
            		Activity_liveView_8_jpg.getNextPageVideo3(liveViewActivity).RemoveCamera();
            	}
            	if (numberOfCameras>=4) {
            		Activity_liveView_8_jpg.getNextPageVideo4(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index+3));
            	} else {
            		Activity_liveView_8_jpg.getNextPageVideo4(liveViewActivity).RemoveCamera();
            	}
            	if (numberOfCameras>=5) {
            		Activity_liveView_8_jpg.getNextPageVideo5(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index+4));
            	} else {
            		Activity_liveView_8_jpg.getNextPageVideo5(liveViewActivity).RemoveCamera();
            	}
            	// No seventh or eighth slot is filled in landscape; any further remaining cameras
            	// stay off this page.
            	if (numberOfCameras>=6) {
            		Activity_liveView_8_jpg.getNextPageVideo6(liveViewActivity).SetCamera(Activity_liveView_8_jpg.getCameraGroup(liveViewActivity).Cameras.get(index+5));
            	} else {
            		Activity_liveView_8_jpg.getNextPageVideo6(liveViewActivity).RemoveCamera();
            	}
            }              

       // This view's position becomes the active page only while the activity reports
       // isPagingReady, and clearPagingReady with false follows immediately; later changes arrive
       // through LiveView8JpgPageListener.onPageChanged.
       if (Activity_liveView_8_jpg.isPagingReady(liveViewActivity)) {
           Log.v(Activity_liveView_8_jpg.getTag(), "SwipeAdapter:getView:setting the first time page...");
           // load the index for this page
           Activity_liveView_8_jpg.setActivePage(liveViewActivity, position);
           Activity_liveView_8_jpg.clearPagingReady(liveViewActivity, false);
       }
       // Returns the view whose slots now sit in the activity's next-page fields.
       return convertView;
   }
}
