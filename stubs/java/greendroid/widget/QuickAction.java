// Stand-in for GreenDroid's QuickAction, written from the app's callers: a title, a drawable and a weak reference to the view showing it.
package greendroid.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public class QuickAction {

    public Drawable mDrawable;
    public CharSequence mTitle;
    /**
     * The view that shows this action, set by the widget when it builds its views.
     */
    public WeakReference<View> mView;

    public QuickAction(Context context, Drawable drawable, int titleId) {
        mDrawable = drawable;
        mTitle = context.getResources().getString(titleId);
    }
}
