// Stand-in for GreenDroid's ThumbnailItem, written from the app's callers: a row of thumbnail, text and subtitle built in code; no thumbnail URL loading.
package greendroid.widget.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ThumbnailItem extends Item {

    public String text;
    public String subtitle;
    public int drawableId;

    public ThumbnailItem(String text, String subtitle, int drawableId) {
        this.text = text;
        this.subtitle = subtitle;
        this.drawableId = drawableId;
    }

    /**
     * A horizontal row: an ImageView with drawableId, then TextViews
     * android.R.id.text1 (text) and android.R.id.text2 (subtitle) one above the other.
     */
    @Override
    public View newView(Context context, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);

        ImageView thumbnail = new ImageView(context);
        thumbnail.setImageResource(drawableId);
        row.addView(thumbnail);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(context);
        textView.setId(android.R.id.text1);
        textView.setText(text);
        texts.addView(textView);
        TextView subtitleView = new TextView(context);
        subtitleView.setId(android.R.id.text2);
        subtitleView.setText(subtitle);
        texts.addView(subtitleView);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        return row;
    }
}
