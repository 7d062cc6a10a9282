// Stand-in for GreenDroid's GDApplication, written from the app's callers: only names the home activity that the action bar's home button starts.
package greendroid.app;

import android.app.Application;

public class GDApplication extends Application {

    /**
     * The activity the action bar's home button starts; null means no home button.
     */
    public Class<?> getHomeActivityClass() {
        return null;
    }
}
