/*
 * A BaseCtaButton that limits its own drawing to clipRect. setWillNotDraw(false) makes onDraw run.
 * clipRect starts unbounded, so the whole view draws until a caller narrows it.
 */
package app.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

public final class ClippedView extends BaseCtaButton {
    public final Rect clipRect = new Rect(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);

    public ClippedView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    // Draws only the part of the view inside clipRect.
    @Override
    public final void onDraw(Canvas canvas) {
        // Clamping turns the default MAX_VALUE edges into the canvas size. An inverted rect skips
        // drawing entirely.
        int right = Math.min(this.clipRect.right, canvas.getWidth());
        int bottom = Math.min(this.clipRect.bottom, canvas.getHeight());
        if (this.clipRect.left <= right && this.clipRect.top <= bottom) {
            canvas.clipRect(this.clipRect.left, this.clipRect.top, right, bottom);
            super.onDraw(canvas);
        }
    }
}
