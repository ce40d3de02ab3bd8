/*
 * Draws four white stroked L-shaped brackets at the corners of a width-by-width square centred
 * vertically in the view. They slide in from outside the view as progress goes from 0 to 1.
 * setProgress stores the value and invalidates. onDraw computes the top-left corner by linear
 * interpolation and mirrors it for the other three corners, drawing each through drawCornerBracket
 * with one shared Path.
 */
package app.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CornerProgressView extends View {
    public static final int strokeWidth = DensityUtils.dpToPx(2.0f);
    /**
     * A negative inset moves every bracket outward by 1 dp, because the right and bottom positions
     * are mirrored from left and top.
     */
    private static final int cornerInset = DensityUtils.dpToPx(-1.0f);
    private float progress = 0.0f;
    public Paint paint;
    public Path path;

    // Draws an L-shaped bracket whose corner sits at (cornerX, cornerY).
    private void drawCornerBracket(Canvas canvas, float cornerX, float cornerY, float armEndX, float armEndY) {
        // Reset is needed because the Path is shared; without it earlier brackets would be drawn
        // again.
        this.path.reset();
        this.path.moveTo(armEndX, cornerY);
        this.path.lineTo(cornerX, cornerY);
        this.path.lineTo(cornerX, armEndY);
        canvas.drawPath(this.path, this.paint);
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float hiddenLeft = -Sizes.BRACKET_LENGTH;
        // Interpolates from hiddenLeft at progress 0, where the arm ends at the inset and so sits
        // off-screen, to 5% of the width at progress 1. With width 1000 and progress 1, left is 50
        // plus cornerInset. Progress is not clamped, so values outside 0..1 extrapolate.
        float left = cornerInset + (((width * 0.05f) - hiddenLeft) * this.progress + hiddenLeft);
        float leftArmEnd = Sizes.BRACKET_LENGTH + left;
        // Centres the square vertically: height 1600 and width 1000 give an offset of 300, so top
        // at progress 1 is 350 plus cornerInset.
        int verticalOffset = (height - width) >> 1;
        float hiddenTop = -Sizes.BRACKET_LENGTH + verticalOffset;
        float top = cornerInset + ((width * 0.05f + verticalOffset - hiddenTop) * this.progress + hiddenTop);
        float topArmEnd = Sizes.BRACKET_LENGTH + top;
        drawCornerBracket(canvas, left, top, leftArmEnd, topArmEnd);
        // Mirrors across the vertical centre; rightArmEnd lies inside right, so the arm points
        // inward.
        float right = width - left;
        float rightArmEnd = width - leftArmEnd;
        drawCornerBracket(canvas, right, top, rightArmEnd, topArmEnd);
        float bottom = height - top;
        float bottomArmEnd = height - topArmEnd;
        drawCornerBracket(canvas, left, bottom, leftArmEnd, bottomArmEnd);
        drawCornerBracket(canvas, right, bottom, rightArmEnd, bottomArmEnd);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Invalidating triggers onDraw with the new progress.
        invalidate();
    }

    public CornerProgressView(Context context) {
        this(context, null);
    }

    public CornerProgressView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CornerProgressView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(strokeWidth);
        this.path = new Path();
    }
}
