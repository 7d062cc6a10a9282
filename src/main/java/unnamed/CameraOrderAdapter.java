/*
 * Drag-sort cursor adapter for reordering cameras: rows use a fixed layout, and each row's
 * textView1 gets a click listener that does nothing, so taps on that label do nothing.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.activities.Activity_OrderCameras;
import com.mobeta.android.dslv.SimpleDragSortCursorAdapter;

/**
 * adapter per l'ordinamento delle telecamere
 *
 */
public final class CameraOrderAdapter extends SimpleDragSortCursorAdapter {

	
	public CameraOrderAdapter(Activity_OrderCameras activity,
			Context context, int layout, Cursor c, String[] from,
			int[] to, int flags) {
		// Only context, from and to are forwarded; the layout is fixed, the cursor starts null and
		// the flags are 0.
		super(context, R.layout.camera_list_item_s, null, from, to, 0);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
	    View v = super.getView(position, convertView, parent);
	    // This runs for every bound row, recycled ones included, so each call replaces the
	    // previous listener.
	    v.findViewById(R.id.textView1).setOnClickListener(new NoOpClickListener(this));
	    return v;
	}
}
