// Stand-in for android-wheel's WheelViewAdapter, written from the app's callers: the rows a WheelView shows.
package kankan.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

	/**
	 * Unlike android-wheel's WheelViewAdapter, the interface has no getEmptyItem or
	 * unregisterDataSetObserver.
	 */
	int getItemsCount();

	View getItem(int index, View convertView, ViewGroup parent);

	void registerDataSetObserver(DataSetObserver observer);
}
