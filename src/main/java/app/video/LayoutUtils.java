/*
 * Static helpers that resize a drawable in place, and measure and lay out a view only when its
 * size or position has changed.
 */
package app.video;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class LayoutUtils {
    /**
     * The private constructor prevents instances.
     */
    private LayoutUtils() {
    }

    /**
     * Keeps the top-left corner and sets the size: bounds starting at (10, 20) with width 30 and
     * height 40 become (10, 20, 40, 60). Resizable drawables are also told the new size.
     */
    public static void resizeDrawable(Drawable drawable, int width, int height) {
        Rect bounds = drawable.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        drawable.setBounds(left, top, left + width, top + height);
        if (drawable instanceof Resizable) {
            ((Resizable) drawable).resize(width, height);
        }
    }

    /**
     * Width and height come from the edges, so (0, 0, 100, 50) measures exactly 100 by 50. Unless
     * forceMeasure is set, measuring is skipped when the measured size already matches, and layout
     * is skipped when all four edges match.
     */
    public static void layoutView(View view, int left, int top, int right, int bottom, boolean forceMeasure) {
        int width = right - left;
        int height = bottom - top;
        if (forceMeasure || view.getMeasuredHeight() != height || view.getMeasuredWidth() != width) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        }
        if (forceMeasure || view.getLeft() != left || view.getTop() != top || view.getRight() != right || view.getBottom() != bottom) {
            view.layout(left, top, right, bottom);
        }
    }
}
