package app.video;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws an annotation view's borders.
 */
public final class AnnotationHelper {
    /**
     * Draws each side of style that has a border (a width above 0) as a strip of that width along
     * that edge of view, in its colour. A null style draws nothing.
     */
    public static void draw(Canvas canvas, View view, AnnotationStyle style, Paint left, Paint top, Paint right, Paint bottom) {
        if (style == null) {
            return;
        }
        int w = view.getWidth();
        int h = view.getHeight();
        if (style.left != null && style.left.size > 0) {
            fill(canvas, left, style.left, 0, 0, style.left.size, h);
        }
        if (style.top != null && style.top.size > 0) {
            fill(canvas, top, style.top, 0, 0, w, style.top.size);
        }
        if (style.right != null && style.right.size > 0) {
            fill(canvas, right, style.right, w - style.right.size, 0, w, h);
        }
        if (style.bottom != null && style.bottom.size > 0) {
            fill(canvas, bottom, style.bottom, 0, h - style.bottom.size, w, h);
        }
    }

    private static void fill(Canvas canvas, Paint paint, AnnotationStyle.Border border, int l, int t, int r, int b) {
        paint.setColor(border.color);
        canvas.drawRect(l, t, r, b, paint);
    }
}
