/*
 * Wheel adapter offering the 31 days that end on the given calendar's day: row 30 is that day,
 * shown as "Today", and each lower row steps back one day. getItem builds each row from a rolled
 * copy of the calendar and fills a weekday line and a date label itself. getDate turns the same
 * index into a Date.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.activities.Activity_SearchClips;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public final class DayWheelAdapter extends AbstractWheelTextAdapter {

	private Calendar calendar;
    
	public DayWheelAdapter(Activity_SearchClips activity_SearchClips, Context context, Calendar calendar) {
		super(context, R.layout.time_picker_item, 0);
		this.calendar = calendar;
    	this.setItemTextResource(R.id.label);
    }
	
    @Override
    public final View getItem(int index, View cachedView, ViewGroup parent) {
    	// Index 30 maps to offset 0 and index 0 to 30 days back. Cloning leaves the shared
    	// calendar unchanged across calls.
    	int dayOffset = index - 30;
    	Calendar rolledCalendar = (Calendar) calendar.clone();
    	rolledCalendar.add(Calendar.DAY_OF_YEAR, dayOffset);
    	View view = super.getItem(index, cachedView, parent);
    	TextView weekDay = (TextView) view.findViewById(R.id.weekday);
    	if(dayOffset == 0) {
    		weekDay.setText("");
    	}
    	else {
	    	SimpleDateFormat sdf = new SimpleDateFormat("EEE");
	    	weekDay.setText(sdf.format(rolledCalendar.getTime()));
    	}
    	TextView label = (TextView) view.findViewById(R.id.label);
    	if(dayOffset == 0) {
    		label.setText("Today");
    		label.setTextColor(0xFF0000F0);
    	}
    	else {
	    	SimpleDateFormat sdf = new SimpleDateFormat("MMM d");
	    	label.setText(sdf.format(rolledCalendar.getTime()));
	    	label.setTextColor(0xFF111111);
    	}
        return view;
    }
    
    @Override
    public final int getItemsCount() {
        return 31;
    }
    
    @Override
    protected final CharSequence getItemText(int index) {
        // Returns empty text because getItem writes the label itself after the superclass has
        // filled the view.
        return "";
    }
    
    protected final java.util.Date getDate(int index) {
    	Calendar rolledCalendar = (Calendar) calendar.clone();
    	rolledCalendar.add(Calendar.DAY_OF_YEAR, index - 30);
    	// Rebuilds a Date from the rolled fields through the year-1900 constructor, so seconds and
    	// milliseconds come out as zero. Example: index 29 gives the day before the calendar's
    	// date, at the same hour and minute.
    	return new java.util.Date(rolledCalendar.get(Calendar.YEAR)-1900, rolledCalendar.get(Calendar.MONTH), rolledCalendar.get(Calendar.DAY_OF_MONTH), rolledCalendar.get(Calendar.HOUR_OF_DAY), rolledCalendar.get(Calendar.MINUTE));
    }
}
