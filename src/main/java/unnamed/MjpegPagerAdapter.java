/*
 * Builds the pages of a greendroid PagedView that shows a camera group a page at a time. For each
 * page it inflates, or reuses, a portrait layout with eight video slots or a landscape layout with
 * six. It moves the activity's current "next page" slot views into its "prev page" fields, then
 * stores the new page's slots as "next page" and links each one to the activity. Each slot is then
 * given the camera at its index in the group, or cleared when the group runs out. Page count,
 * orientation, cameras per page and the paging-ready flag all live in Activity_liveView_8_mjpeg
 * and are reached through its static accessors.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_8_mjpeg;
import com.ralvibex.android.spyimobile.iVideoView_Mjpeg_multi;

import greendroid.widget.PagedAdapter;

public final class MjpegPagerAdapter extends PagedAdapter {
	private Activity_liveView_8_mjpeg activity;
	
	/**
	 * Only the public constructor below reaches this one. Its extra byte argument is not read.
	 */
	private MjpegPagerAdapter(Activity_liveView_8_mjpeg activity){
		this.activity = activity;
	}
	
	public MjpegPagerAdapter(Activity_liveView_8_mjpeg activity, byte unused){
		this(activity);
	}
	
	@Override
	public final int getCount() {
		// The page count comes entirely from the activity, so it must agree with the group size
		// and cameras per page used in getView.
		return Activity_liveView_8_mjpeg.getPageCount(activity);
	}

	@Override
	public final Object getItem(int position) {
	 	Log.v(Activity_liveView_8_mjpeg.getTag(), "SwipeAdapter:getItem");
		// Pages are not backed by item objects, so getItem returns null and getItemId returns 0
		// for every position.
		return null;
	}

	@Override
	public final long getItemId(int position) {
	 	Log.v(Activity_liveView_8_mjpeg.getTag(), "SwipeAdapter:getItemId");
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View retVal = convertView;
	 	Log.v(Activity_liveView_8_mjpeg.getTag(), "SwipeAdapter:getView");	 
	 	Log.v(Activity_liveView_8_mjpeg.getTag(), "SwipeAdapter:getView: position="+position);
	 	Log.v(Activity_liveView_8_mjpeg.getTag(), "SwipeAdapter:getView:generating view..");
	 	//ottengo il template giusto su cui fare il dispaly del gruppo di device attuale
		if (convertView == null){
		 	Log.v(Activity_liveView_8_mjpeg.getTag(), "SwipeAdapter:getView:New view..");
		 	if(Activity_liveView_8_mjpeg.isPortrait(activity)) retVal = activity.getLayoutInflater().inflate(R.layout.liveview_8_mjpeg_portrait6, parent, false);
            else retVal = activity.getLayoutInflater().inflate(R.layout.liveview_8_mjpeg_landscape6, parent, false); //create the new one	
		}
		// Portrait uses eight slots, Video1–6 plus ExtraVideo1–2. Every slot's prev and next
		// fields are updated, in that order, so the old next-page views are saved before they are
		// overwritten.
		if(Activity_liveView_8_mjpeg.isPortrait(activity)) {
		 	Log.v(Activity_liveView_8_mjpeg.getTag(), "SwipeAdapter:getView: setting up the videoView 8 places..");
			//salvo il vecchio sulla lista dei precedenti
			Activity_liveView_8_mjpeg.setPrevPageVideo1(activity, Activity_liveView_8_mjpeg.getNextPageVideo1(activity));
			Activity_liveView_8_mjpeg.setPrevPageVideo2(activity, Activity_liveView_8_mjpeg.getNextPageVideo2(activity));
			Activity_liveView_8_mjpeg.setPrevPageVideo3(activity, Activity_liveView_8_mjpeg.getNextPageVideo3(activity));
			Activity_liveView_8_mjpeg.setPrevPageVideo4(activity, Activity_liveView_8_mjpeg.getNextPageVideo4(activity));
			Activity_liveView_8_mjpeg.setPrevPageVideo5(activity, Activity_liveView_8_mjpeg.getNextPageVideo5(activity));
			Activity_liveView_8_mjpeg.setPrevPageVideo6(activity, Activity_liveView_8_mjpeg.getNextPageVideo6(activity));
			Activity_liveView_8_mjpeg.setPrevPageExtraVideo1(activity, Activity_liveView_8_mjpeg.getNextPageExtraVideo1(activity));
			Activity_liveView_8_mjpeg.setPrevPageExtraVideo2(activity, Activity_liveView_8_mjpeg.getNextPageExtraVideo2(activity));
			//mi salvo il riferimento ai nuovi view
			Activity_liveView_8_mjpeg.setNextPageVideo1(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.LiveView_multi_Player01));
			Activity_liveView_8_mjpeg.setNextPageVideo2(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.LiveView_multi_Player02));
			Activity_liveView_8_mjpeg.setNextPageVideo3(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.LiveView_multi_Player03));
			Activity_liveView_8_mjpeg.setNextPageVideo4(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.LiveView_multi_Player04));
			Activity_liveView_8_mjpeg.setNextPageVideo5(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.LiveView_multi_Player05));
			Activity_liveView_8_mjpeg.setNextPageVideo6(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.LiveView_multi_Player06));
			Activity_liveView_8_mjpeg.setNextPageExtraVideo1(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.LiveView_multi_Player07));
			Activity_liveView_8_mjpeg.setNextPageExtraVideo2(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.LiveView_multi_Player08));
			Activity_liveView_8_mjpeg.getNextPageVideo1(activity).SetParentActivity(activity);
			Activity_liveView_8_mjpeg.getNextPageVideo2(activity).SetParentActivity(activity);
			Activity_liveView_8_mjpeg.getNextPageVideo3(activity).SetParentActivity(activity);
			Activity_liveView_8_mjpeg.getNextPageVideo4(activity).SetParentActivity(activity);
			Activity_liveView_8_mjpeg.getNextPageVideo5(activity).SetParentActivity(activity);
			Activity_liveView_8_mjpeg.getNextPageVideo6(activity).SetParentActivity(activity);
			Activity_liveView_8_mjpeg.getNextPageExtraVideo1(activity).SetParentActivity(activity);
			Activity_liveView_8_mjpeg.getNextPageExtraVideo2(activity).SetParentActivity(activity);
			//sistemo le tele
			int startCamera = position*Activity_liveView_8_mjpeg.getCamerasPerPage(activity);
			int remaining = Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.size()-startCamera;
			// Each slot k shows the camera at startCamera + k − 1 only when remaining ≥ k, so an
			// index is never read past the end of the list.
			if(remaining > 0) Activity_liveView_8_mjpeg.getNextPageVideo1(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera)); else Activity_liveView_8_mjpeg.getNextPageVideo1(activity).RemoveCamera();
			if(remaining >= 2) Activity_liveView_8_mjpeg.getNextPageVideo2(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera+1)); else Activity_liveView_8_mjpeg.getNextPageVideo2(activity).RemoveCamera();
			if(remaining >= 3) Activity_liveView_8_mjpeg.getNextPageVideo3(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera+2)); else Activity_liveView_8_mjpeg.getNextPageVideo3(activity).RemoveCamera();
			if(remaining >= 4) Activity_liveView_8_mjpeg.getNextPageVideo4(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera+3)); else Activity_liveView_8_mjpeg.getNextPageVideo4(activity).RemoveCamera();
			if(remaining >= 5) Activity_liveView_8_mjpeg.getNextPageVideo5(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera+4)); else Activity_liveView_8_mjpeg.getNextPageVideo5(activity).RemoveCamera();
			if(remaining >= 6) Activity_liveView_8_mjpeg.getNextPageVideo6(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera+5)); else Activity_liveView_8_mjpeg.getNextPageVideo6(activity).RemoveCamera();
			if(remaining >= 7) Activity_liveView_8_mjpeg.getNextPageExtraVideo1(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera+6)); else Activity_liveView_8_mjpeg.getNextPageExtraVideo1(activity).RemoveCamera();
			if(remaining >= 8) Activity_liveView_8_mjpeg.getNextPageExtraVideo2(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera+7)); else Activity_liveView_8_mjpeg.getNextPageExtraVideo2(activity).RemoveCamera();
		} else {
		 	Log.v(Activity_liveView_8_mjpeg.getTag(), "SwipeAdapter:getView: setting up the videoView 6 places..");
			//salvo il vecchio sulla lista dei precedenti
			Activity_liveView_8_mjpeg.setPrevPageVideo1(activity, Activity_liveView_8_mjpeg.getNextPageVideo1(activity));
			Activity_liveView_8_mjpeg.setPrevPageVideo2(activity, Activity_liveView_8_mjpeg.getNextPageVideo2(activity));
			Activity_liveView_8_mjpeg.setPrevPageVideo3(activity, Activity_liveView_8_mjpeg.getNextPageVideo3(activity));
			Activity_liveView_8_mjpeg.setPrevPageVideo4(activity, Activity_liveView_8_mjpeg.getNextPageVideo4(activity));
			Activity_liveView_8_mjpeg.setPrevPageVideo5(activity, Activity_liveView_8_mjpeg.getNextPageVideo5(activity));
			Activity_liveView_8_mjpeg.setPrevPageVideo6(activity, Activity_liveView_8_mjpeg.getNextPageVideo6(activity));
			//mi salvo il riferimento ai nuovi view
			Activity_liveView_8_mjpeg.setNextPageVideo1(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.liveV_6_imageView1));
			Activity_liveView_8_mjpeg.setNextPageVideo2(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.liveV_6_imageView2));
			Activity_liveView_8_mjpeg.setNextPageVideo3(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.liveV_6_imageView3));
			Activity_liveView_8_mjpeg.setNextPageVideo4(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.liveV_6_imageView4));
			Activity_liveView_8_mjpeg.setNextPageVideo5(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.liveV_6_imageView5));
			Activity_liveView_8_mjpeg.setNextPageVideo6(activity, (iVideoView_Mjpeg_multi)retVal.findViewById(R.id.liveV_6_imageView6));
			Activity_liveView_8_mjpeg.getNextPageVideo1(activity).SetParentActivity(activity);
			Activity_liveView_8_mjpeg.getNextPageVideo2(activity).SetParentActivity(activity);
			Activity_liveView_8_mjpeg.getNextPageVideo3(activity).SetParentActivity(activity);
			Activity_liveView_8_mjpeg.getNextPageVideo4(activity).SetParentActivity(activity);
			Activity_liveView_8_mjpeg.getNextPageVideo5(activity).SetParentActivity(activity);
			Activity_liveView_8_mjpeg.getNextPageVideo6(activity).SetParentActivity(activity);
			//sistemo le tele
			int startCamera = position*Activity_liveView_8_mjpeg.getCamerasPerPage(activity);
			int remaining = Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.size()-startCamera;
			if(remaining > 0) Activity_liveView_8_mjpeg.getNextPageVideo1(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera)); else Activity_liveView_8_mjpeg.getNextPageVideo1(activity).RemoveCamera();
			if(remaining >= 2) Activity_liveView_8_mjpeg.getNextPageVideo2(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera+1)); else Activity_liveView_8_mjpeg.getNextPageVideo2(activity).RemoveCamera();
			if(remaining >= 3) Activity_liveView_8_mjpeg.getNextPageVideo3(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera+2)); else Activity_liveView_8_mjpeg.getNextPageVideo3(activity).RemoveCamera();
			if(remaining >= 4) Activity_liveView_8_mjpeg.getNextPageVideo4(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera+3)); else Activity_liveView_8_mjpeg.getNextPageVideo4(activity).RemoveCamera();
			if(remaining >= 5) Activity_liveView_8_mjpeg.getNextPageVideo5(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera+4)); else Activity_liveView_8_mjpeg.getNextPageVideo5(activity).RemoveCamera();
			if(remaining >= 6) Activity_liveView_8_mjpeg.getNextPageVideo6(activity).SetCamera(Activity_liveView_8_mjpeg.getCameraGroup(activity).Cameras.get(startCamera+5)); else Activity_liveView_8_mjpeg.getNextPageVideo6(activity).RemoveCamera();
		}
	 	// While the activity's paging-ready flag is set, the page built now becomes the active
	 	// page, and the flag is cleared so later getView calls leave the active page alone.
	 	if(Activity_liveView_8_mjpeg.isPagingReady(activity)){
		 	Log.v(Activity_liveView_8_mjpeg.getTag(), "SwipeAdapter:getView:setting the first time page...");
		 	Activity_liveView_8_mjpeg.setActivePage(activity, position);
		 	Activity_liveView_8_mjpeg.clearPagingReady(activity, false);
		}
		return retVal;
	}
}
