/*
 * Supplies pages for a greendroid PagedView, taking the page count from Activity_liveView_8_old.
 * Each page is a view inflated from swipe_test, or a reused one, that shows its position number as
 * text. Items are not identified: getItem returns null and getItemId returns 0.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.activities.Activity_liveView_8_old;

import greendroid.widget.PagedAdapter;

public final class OldPagerAdapter extends PagedAdapter {
	private Activity_liveView_8_old activity;
	
	private OldPagerAdapter(Activity_liveView_8_old activity){
		this.activity = activity;
	}
	
	public OldPagerAdapter(Activity_liveView_8_old activity, byte unused){
		this(activity);
	}
	
	@Override
	public final int getCount() {
		return Activity_liveView_8_old.getPageCount(activity);
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View retVal = convertView;
	 	Log.v("LiveView8Swipe_PageAdapter", "Init");
		if (convertView == null){
		 	retVal = activity.getLayoutInflater().inflate(R.layout.swipe_test, parent, false); //create the new one
		}
		// The cast needs the root of swipe_test to be a TextView, and any reused view to be one
		// this adapter made; otherwise a ClassCastException is thrown here.
		TextView tv = (TextView) retVal;
		tv.setText(Integer.toString(position));
	 	Log.v("LiveView8Swipe_PageAdapter", "End");
		return retVal;
	}
}
