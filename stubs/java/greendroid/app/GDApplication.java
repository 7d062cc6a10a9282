// Stand-in for GreenDroid's GDApplication, written from the app's callers: only names the home activity that the action bar's home button starts.
package greendroid.app;

import android.app.Application;

public abstract class GDApplication extends Application {

    /**
     * The activity the action bar's home button starts.
     */
    public abstract Class<?> getHomeActivityClass();
}
