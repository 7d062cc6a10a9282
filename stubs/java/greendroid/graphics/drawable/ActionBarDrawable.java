// Stand-in for GreenDroid's ActionBarDrawable, written from the app's callers: wraps the resource drawable as it is; no tinting, no pressed states.
package greendroid.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.DrawableWrapper;

public class ActionBarDrawable extends DrawableWrapper {

    public ActionBarDrawable(Context context, int resId) {
        super(context.getResources().getDrawable(resId, context.getTheme()));
    }
}
