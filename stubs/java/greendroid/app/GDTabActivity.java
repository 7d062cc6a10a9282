// Stand-in for GreenDroid's GDTabActivity, written from the app's callers: one Button per tab that starts the tab's Intent; it embeds no child activities (TabHost and LocalActivityManager do not work under Robolectric).
package greendroid.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public abstract class GDTabActivity extends GDActivity {

    /**
     * Shows the layout of createLayout() under the action bar; the tab buttons go into its view
     * with id android.R.id.tabs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this).inflate(createLayout(), getContentView());
    }

    /**
     * The layout resource holding the tabs.
     */
    public abstract int createLayout();

    /**
     * Adds a button labelled label, tagged tag, whose tap starts intent.
     */
    public void addTab(String tag, CharSequence label, final Intent intent) {
        Button button = new Button(this);
        button.setText(label);
        button.setTag(tag);
        ((ViewGroup) findViewById(android.R.id.tabs)).addView(button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
    }
}
