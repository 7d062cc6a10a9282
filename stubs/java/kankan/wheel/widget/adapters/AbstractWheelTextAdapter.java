// Stand-in for android-wheel's AbstractWheelTextAdapter, written from the app's callers: inflates the item layout and puts getItemText into its text view; no empty items, no styling.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

	private final LayoutInflater inflater;
	private final int itemResourceId;
	private int itemTextResourceId;
	private final DataSetObservable observers = new DataSetObservable();

	protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
		this.inflater = LayoutInflater.from(context);
		this.itemResourceId = itemResource;
		this.itemTextResourceId = itemTextResource;
	}

	public void setItemTextResource(int itemTextResourceId) {
		this.itemTextResourceId = itemTextResourceId;
	}

	protected abstract CharSequence getItemText(int index);

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		// Unlike android-wheel, there is no range check on index (android-wheel returns null
		// outside the rows), and the text resource must name a TextView inside the layout.
		View view = convertView != null ? convertView : inflater.inflate(itemResourceId, parent, false);
		((TextView) view.findViewById(itemTextResourceId)).setText(getItemText(index));
		return view;
	}

	/** Tells the wheels showing this adapter that its rows changed (they redraw) or are gone (they rebuild). */
	protected void notifyDataChangedEvent() {
		observers.notifyChanged();
	}

	protected void notifyDataInvalidatedEvent() {
		observers.notifyInvalidated();
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		observers.registerObserver(observer);
	}
}
