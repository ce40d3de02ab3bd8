/*
 * Lays out child views and draws an optional four-sided annotation frame behind them. setColors
 * copies the left, top, right and bottom colours of an AnnotationStyle into four anti-aliased
 * paints and turns drawing on. onDraw then hands those paints and the stored style to
 * AnnotationHelper.draw. getCount reports the largest count among children that are themselves
 * CountProviders.
 */
package app.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AnnotationLayout extends CustomViewBase implements CountProvider, ColorTarget {
    private final Paint leftPaint;
    private final Paint rightPaint;
    private final Paint bottomPaint;
    private final Paint topPaint;
    private AnnotationStyle colors;

    @Override
    public final int getCount() {
        // Returns the largest count of any CountProvider child, or 0 when there are none. For
        // example, children reporting 3 and 5 plus a plain View give 5.
        int childCount = getChildCount();
        int maxCount = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof CountProvider) {
                CountProvider provider = (CountProvider) child;
                if (provider.getCount() > maxCount) {
                    maxCount = provider.getCount();
                }
            }
        }
        return maxCount;
    }

    @Override
    public final void setColors(AnnotationStyle colors) {
        // Drawing is enabled even when colors is null, so onDraw still runs and receives a null
        // style.
        setWillNotDraw(false);
        this.colors = colors;
        // A null style leaves the paints with whatever colours they already had.
        if (colors != null) {
            leftPaint.setColor(colors.left.color);
            topPaint.setColor(this.colors.top.color);
            rightPaint.setColor(this.colors.right.color);
            bottomPaint.setColor(this.colors.bottom.color);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        AnnotationHelper.draw(canvas, this, colors, leftPaint, topPaint, rightPaint, bottomPaint);
    }

    public AnnotationLayout(Context context) {
        super(context);
        // Every constructor builds the same four paints, because the final paint fields must be
        // assigned on each constructor path.
        leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public AnnotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public AnnotationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
