/*
 * Adapter that shows each clip in the activity's _clips.Clips as a masked thumbnail with a "start
 * -- stop" date label. The constructor builds one image processor shared by all rows and indexes
 * the clips by calendar day. getView reads clip data straight from the activity's list on every
 * call. Rows keep a ClipViewHolder in their tag, so recycled rows skip the findViewById lookups
 * and reuse one text buffer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.activities.Activity_ClipsList;
import com.ralvibex.android.spyimobile.data.Servlets.Clip_Data;

import greendroid.image.ChainImageProcessor;
import greendroid.image.ImageProcessor;
import greendroid.image.MaskImageProcessor;
import greendroid.image.ScaleImageProcessor;
import greendroid.widget.AsyncImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

public final class ClipsListAdapter extends BaseAdapter {

	private Activity_ClipsList activity;
	private LayoutInflater inflater;
	private ImageProcessor imageProcessor;
	private int clipCount;
	private LinkedHashMap<String, Integer> dateIndex;
	private String[] dateHeaders;

	public ClipsListAdapter(Activity_ClipsList activity) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		int size = activity.getResources().getDimensionPixelSize(
				R.dimen.thumbnail_i_size);
		int radius = activity.getResources().getDimensionPixelSize(
				R.dimen.rounded_radius);

		// Each adapter picks at random between a MaskImageProcessor built from radius and one
		// built from the bitmap mask below; both first scale the image to size by size.
		if (Math.random() >= .5) {
			imageProcessor = new ChainImageProcessor(new ScaleImageProcessor(
					size, size, ImageView.ScaleType.FIT_XY), new MaskImageProcessor(
					radius));
		} else {

			// The outline is an octagon: the size-square with each corner cut radius pixels along
			// both edges. For example, size 64 and radius 8 give an edge from (8,0) to (56,0) and
			// then a diagonal to (64,8).
			Path maskPath = new Path();
			maskPath.moveTo(radius, 0);
			maskPath.lineTo(size - radius, 0);
			maskPath.lineTo(size, radius);
			maskPath.lineTo(size, size - radius);
			maskPath.lineTo(size - radius, size);
			maskPath.lineTo(radius, size);
			maskPath.lineTo(0, size - radius);
			maskPath.lineTo(0, radius);
			maskPath.close();

			// The path is filled opaque into a new ARGB bitmap of thumbnail size, and that bitmap
			// becomes the mask; pixels outside the path keep the new bitmap's transparent zero
			// value.
			Bitmap mask = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Canvas maskCanvas = new Canvas(mask);
			Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			maskPaint.setColor(0xffff0000);
			maskCanvas.drawPath(maskPath, maskPaint);

			imageProcessor = new ChainImageProcessor(new ScaleImageProcessor(
					size, size, ImageView.ScaleType.FIT_XY), new MaskImageProcessor(mask));
		}
		// This count is taken once for the indexing loop, while getCount reads the live list size.
		this.clipCount = this.activity._clips.Clips.size();
		this.dateIndex = new LinkedHashMap<String, Integer>();
		Calendar cal;
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String monthName, year, day, date;
		// No formatted date can equal a single space, so the first clip always opens an entry.
		String lastDay = " ";

		for (int i = 0; i < clipCount; ++i) {
			Clip_Data clip = this.activity._clips.Clips.get(i);
			cal = Calendar.getInstance();
			try {
				// On a ParseException, cal keeps the current time from Calendar.getInstance(), so
				// the clip is grouped under today's date.
				cal.setTime(df.parse(clip.dateStart));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// The month name comes from the default locale, so the key text differs between
			// devices.
			monthName = cal.getDisplayName(Calendar.MONTH, Calendar.SHORT,
					Locale.getDefault());
			year = String.valueOf(cal.get(Calendar.YEAR));
			day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
			date = new StringBuilder(day).append("/").append(monthName)
					.append("/").append(year).toString();

			// An entry is added only when the date differs from the previous clip's, so each run
			// of same-day clips maps to the index of its first clip: dates A, A, B give A->0 and
			// B->2. If a date comes back later, put overwrites its index, but LinkedHashMap keeps
			// the key's first position.
			if (!date.equals(lastDay)) {
				this.dateIndex.put(date, i);
				lastDay = date;
			}
		}
		// dateHeaders holds the day keys in the same first-insertion order as dateIndex.
		Set<String> keys = this.dateIndex.keySet();
		ArrayList<String> list = new ArrayList<String>(keys);
		this.dateHeaders = new String[list.size()];
		list.toArray(this.dateHeaders);
	}

	@Override
	public final int getCount() {
		return this.activity._clips.Clips.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.activity._clips.Clips.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ClipViewHolder holder;

		// A new row gets its holder built once and stored as the tag; after that, recycling only
		// rebinds data.
		if (convertView == null) {
			view = this.inflater.inflate(R.layout.clip_thumbnail, parent, false);

			holder = new ClipViewHolder();
			holder.thumbnail = (AsyncImageView) view
					.findViewById(R.id.thumbnail);
			// All thumbnails share the same image processor.
			holder.thumbnail.setImageProcessor(this.imageProcessor);
			holder.dateText = (TextView) view.findViewById(R.id.item_title);
			view.setTag(holder);
		} else {
			holder = (ClipViewHolder) convertView.getTag();
		}
		// Only clips flagged "1" get a thumbnail URL; a reused row of another clip loses its one.
		if (this.activity._clips.Clips.get(position).thumbExist.equals("1")) {
			holder.thumbnail
					.setUrl(this.activity._clips.Clips.get(position).ThumbUrl);
		} else {
			holder.thumbnail.setUrl(null);
		}
		StringBuilder textBuffer = holder.textBuffer;
		// Clearing and refilling the holder's own builder avoids creating a new one for each bind.
		textBuffer.setLength(0);
		textBuffer.append(this.activity._clips.Clips.get(position).dateStart)
				.append(" -- ")
				.append(this.activity._clips.Clips.get(position).dateStop);
		holder.dateText.setText(textBuffer);

		return view;
	}
}
