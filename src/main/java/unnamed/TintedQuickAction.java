/*
 * Quick action whose icon is recoloured before it is handed to the superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;

import greendroid.widget.QuickAction;

public final class TintedQuickAction extends QuickAction {
    /**
     * The multiply and add values both have zero RGB, so every pixel's colour becomes black while
     * its alpha is kept, leaving a black silhouette.
     */
    private final static ColorFilter darkColorFilter = new LightingColorFilter(0xFF000000, 0xFF000000);

    public TintedQuickAction(Context context, int drawable, int title) {
        super(context, tint(context.getResources().getDrawable(drawable)), title);
    }

    private static Drawable tint(Drawable drawable) {
        drawable.setColorFilter(darkColorFilter);
        return drawable;
    }
}
