package app.video;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.os.SystemClock;

/* Stand-in for the image library's autorotate drawable (outside code): draws its drawable turned
 * one full turn every periodMs, for progress spinners. */
public final class RotatingDrawable extends DrawableWrapper {
    private final int periodMs;

    public RotatingDrawable(Drawable drawable, int periodMs) {
        super(drawable);
        this.periodMs = periodMs;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.rotate(SystemClock.uptimeMillis() % periodMs * 360f / periodMs, bounds.exactCenterX(), bounds.exactCenterY());
        super.draw(canvas);
        canvas.restoreToCount(save);
        invalidateSelf();
    }
}
