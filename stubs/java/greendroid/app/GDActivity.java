// Stand-in for GreenDroid's GDActivity, written from the app's callers: an Activity whose layout is an action bar (built in code) above a content frame; no action bar types or themes.
package greendroid.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import greendroid.widget.ActionBar;
import greendroid.widget.ActionBarItem;

public class GDActivity extends Activity {

    private ActionBar mActionBar;
    private FrameLayout mContentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar = new ActionBar(this);
        mActionBar.setOnActionBarListener(new ActionBar.OnActionBarListener() {
            @Override
            public void onActionBarItemClicked(int position) {
                onHandleActionBarItemClick(mActionBar.getItem(position), position);
            }
        });
        mContentView = new FrameLayout(this);
        setContentView(ActionBarFrame.build(this, mActionBar, mContentView));
    }

    /**
     * Inflates the layout into the content frame, under the action bar.
     */
    public void setActionBarContentView(int resID) {
        mContentView.removeAllViews();
        LayoutInflater.from(this).inflate(resID, mContentView);
    }

    public FrameLayout getContentView() {
        return mContentView;
    }

    public ActionBar getActionBar_2() {
        return mActionBar;
    }

    public ActionBarItem addActionBarItem(ActionBarItem item, int itemId) {
        return mActionBar.addItem(item, itemId);
    }

    /**
     * Called with the clicked item and its position in the bar; true when handled.
     */
    public boolean onHandleActionBarItemClick(ActionBarItem item, int position) {
        return false;
    }
}
