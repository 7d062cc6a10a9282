// Stand-in for GreenDroid's GDTabActivity, written from the app's callers: one Button per tab that starts the tab's Intent; it embeds no child activities (TabHost and LocalActivityManager do not work under Robolectric).
package greendroid.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TabWidget;

public class GDTabActivity extends GDActivity {

    private ViewGroup mTabButtons;

    /**
     * Shows the layout of createLayout() under the action bar. The tab buttons go into its view
     * with id android.R.id.tabs, or into a row above it when it has none.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(this);
        column.addView(row);
        if (createLayout() != 0) {
            LayoutInflater.from(this).inflate(createLayout(), column);
        }
        View tabs = column.findViewById(android.R.id.tabs);
        if (tabs instanceof ViewGroup) {
            column.removeView(row);
            mTabButtons = (ViewGroup) tabs;
        } else {
            mTabButtons = row;
        }
        getContentView().addView(column);
    }

    /**
     * The layout resource holding the tabs; 0 for none.
     */
    public int createLayout() {
        return 0;
    }

    /**
     * Adds a button labelled label, tagged tag, whose tap starts intent.
     */
    public void addTab(String tag, CharSequence label, final Intent intent) {
        Button button = new Button(this);
        button.setText(label);
        button.setTag(tag);
        mTabButtons.addView(button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
        if (mTabButtons instanceof TabWidget && mTabButtons.getChildCount() == 1) {
            ((TabWidget) mTabButtons).setCurrentTab(0);
        }
    }
}
