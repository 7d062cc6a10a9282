// Stand-in for GreenDroid's GDListActivity, written from the app's callers: a ListActivity whose list sits under an action bar built in code.
package greendroid.app;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import greendroid.widget.ActionBar;
import greendroid.widget.ActionBarItem;

public class GDListActivity extends ListActivity {

    private ActionBar mActionBar;
    private FrameLayout mContentView;

    /**
     * Sets the layout at once, so getListView, setListAdapter and onListItemClick work as in a
     * plain ListActivity.
     */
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
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        mContentView.addView(list);
        setContentView(ActionBarFrame.build(this, mActionBar, mContentView));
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
