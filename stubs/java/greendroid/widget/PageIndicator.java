// Stand-in for GreenDroid's PageIndicator, written from the app's callers: a centred row of dots, the active one filled; no attributes, no drawables.
package greendroid.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDotRadius;
    private int mDotCount;
    private int mActiveDot;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDotRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setDotCount(int dotCount) {
        mDotCount = dotCount;
        requestLayout();
        invalidate();
    }

    public int getDotCount() {
        return mDotCount;
    }

    public void setActiveDot(int activeDot) {
        mActiveDot = activeDot;
        invalidate();
    }

    public int getActiveDot() {
        return mActiveDot;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mDotRadius * 4 * mDotCount) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mDotRadius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = mDotRadius * 4;
        float x = (getWidth() - step * mDotCount) / 2 + step / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < mDotCount; i++) {
            mPaint.setColor(i == mActiveDot ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x + i * step, y, mDotRadius, mPaint);
        }
    }
}
