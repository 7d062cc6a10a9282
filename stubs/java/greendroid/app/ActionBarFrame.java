// Stand-in for GreenDroid's action bar layouts, written from the app's callers: builds the action bar above a content frame in code; no themes, no styles.
package greendroid.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import greendroid.widget.ActionBar;

/**
 * Root layout shared by the GreenDroid activities: the action bar on top, the content below.
 */
final class ActionBarFrame {

    static final String GD_ACTION_BAR_TITLE = "greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE";
    static final String GD_ACTION_BAR_VISIBILITY = "greendroid.app.ActionBarActivity.GD_ACTION_BAR_VISIBILITY";

    private ActionBarFrame() {
    }

    /**
     * The title comes from the GD_ACTION_BAR_TITLE extra, else from the activity's label; the
     * GD_ACTION_BAR_VISIBILITY extra (a View visibility) shows or hides the bar.
     */
    static LinearLayout build(Activity activity, ActionBar actionBar, View content) {
        String title = activity.getIntent().getStringExtra(GD_ACTION_BAR_TITLE);
        actionBar.setTitle(title != null ? title : activity.getTitle());
        actionBar.setVisibility(activity.getIntent().getIntExtra(GD_ACTION_BAR_VISIBILITY, View.VISIBLE));

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(actionBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }
}
