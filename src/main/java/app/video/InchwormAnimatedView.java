/*
 * Draws a shape outline with a stretch of it highlighted, where the stretch moves around the path
 * and grows and shrinks as it goes. onLayout builds the outline for the subclass's shape and
 * measures it. onDraw paints the static shadow, tail and mid strokes once into a pooled bitmap,
 * then draws the moving stretch live in the head paint. Five ValueAnimators are wired to small
 * listener classes in onAttachedToWindow and unwired on detach; the listeners write the phase
 * fields that onDraw reads and call invalidate. start() begins the animation; stop(), or the view
 * becoming invisible or gone, cancels it and leaves the whole outline drawn in the head paint.
 */
package app.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InchwormAnimatedView extends View {
    /**
     * Guards start() and stop() against repeated calls; when false, onDraw shows the full outline
     * instead of a moving stretch.
     */
    public boolean running;
    /**
     * Position 0..1 of the stretch's leading end, written from headAnimator and added to
     * rotatePhase in onDraw.
     */
    public float headPhase;
    /**
     * Set once shrinkAnimator has been started in the current cycle; start() clears it.
     */
    public boolean endPhaseStarted;
    /**
     * rotatePhase moves the leading end and sweepPhase the trailing end; both loop linearly every
     * 3000 ms from the same start, so together they turn the whole stretch while headPhase and
     * shrinkPhase change its length.
     */
    public float rotatePhase;
    public float sweepPhase;
    /**
     * Position 0..1 of the trailing end, written from shrinkAnimator.
     */
    public float shrinkPhase;
    private final Paint headPaint;
    public final Paint midPaint;
    public final Paint tailPaint;
    public float strokeWidth;
    private static final ColorToken defaultHeadColor;
    private static final ColorToken defaultMidColor;
    public final Paint shadowPaint;
    /**
     * Added to both ends in onDraw, so it shifts the stretch along the path without changing its
     * length.
     */
    public float segmentLength;
    /**
     * Scratch paths filled by pathMeasure.getSegment each frame and reset after drawing;
     * secondSegment is filled only when the stretch wraps past the path's end.
     */
    public final Path firstSegment = new Path();
    public final Path secondSegment = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Outline length truncated to whole pixels; onDraw scales the end fractions by it.
     */
    public int pathLength;
    /**
     * Null until the first changed layout; onDraw draws nothing while it is null or empty.
     */
    public Path outline;
    public int gap;
    /**
     * Equals strokeWidth after construction; it sets the head stroke width and part of the shape
     * inset.
     */
    public float outlineOffset;
    private final Paint bitmapPaint = new Paint();
    private final RectF bounds = new RectF();
    /**
     * Pooled bitmap holding the static strokes; it is closed on a layout change and on detach.
     */
    public CloseableReference buffer;
    /**
     * Runs posts of startRunnable and restartRunnable; stop() removes both.
     */
    public final Handler handler = new Handler();
    public final ValueAnimator headAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
    public final ValueAnimator shrinkAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
    public final ValueAnimator rotateAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
    public final ValueAnimator sweepAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
    public final Runnable startRunnable = new HeadStartRunnable(this);
    private static final ColorToken defaultTailColor;
    public BitmapPool bitmapPool;
    public final Runnable restartRunnable = new ShrinkStartRunnable(this);

    /**
     * Anti-aliased stroke paint (flag 1). Alpha is 0..255 and is set after the color, so it
     * replaces the color's own alpha.
     */
    private static Paint createPaint(int color, float strokeWidth, int alpha) {
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setAlpha(alpha);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /** Returns the largest rect of the given width/height ratio centered inside the given rect. */
    private static final RectF scaleRectToRatio(RectF rectF, float ratio) {
        float width = rectF.width();
        float height = rectF.height();
        RectF result = new RectF(rectF);
        // Example: for a 200x100 rect and ratio 1, 1 > 2 is false, so newWidth is 100, left moves
        // in by 50 and the result spans 50..150. For a 100x200 rect, 1 > 0.5, so the height is cut
        // to 100 and centered instead.
        if (ratio > width / height) {
            float newHeight = width / ratio;
            result.top += (height - newHeight) / 2.0f;
            result.bottom = result.top + newHeight;
        } else {
            float newWidth = rectF.height() * ratio;
            result.left += (width - newWidth) / 2.0f;
            result.right = result.left + newWidth;
        }
        return result;
    }

    /**
     * Head and shrink lose both update and lifecycle listeners; the other three lose only update
     * listeners, matching what onAttachedToWindow adds to each.
     */
    private void clearAnimatorListeners() {
        this.headAnimator.removeAllUpdateListeners();
        this.headAnimator.removeAllListeners();
        this.shrinkAnimator.removeAllUpdateListeners();
        this.shrinkAnimator.removeAllListeners();
        this.rotateAnimator.removeAllUpdateListeners();
        this.sweepAnimator.removeAllUpdateListeners();
        this.fadeAnimator.removeAllUpdateListeners();
    }

    public final void start() {
        // Does nothing while already running, so repeated calls don't restart the animators
        // mid-cycle.
        if (!this.running) {
            this.running = true;
            this.rotateAnimator.start();
            this.sweepAnimator.start();
            this.headAnimator.start();
            this.endPhaseStarted = false;
        }
    }

    public final void stop() {
        if (this.running) {
            this.running = false;
            if (this.headAnimator != null) {
                this.headAnimator.cancel();
            }
            if (this.shrinkAnimator != null) {
                this.shrinkAnimator.cancel();
            }
            if (this.rotateAnimator != null) {
                this.rotateAnimator.cancel();
            }
            if (this.sweepAnimator != null) {
                this.sweepAnimator.cancel();
            }
            if (this.fadeAnimator != null) {
                this.fadeAnimator.cancel();
            }
            // Without this, a pending post could restart head or shrink after stopping.
            this.handler.removeCallbacks(this.startRunnable);
            this.handler.removeCallbacks(this.restartRunnable);
            // Redraws so onDraw takes the stopped branch and shows the whole outline.
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first keeps a re-attach from stacking a second set of listeners on the same
        // animators.
        clearAnimatorListeners();
        this.headAnimator.addUpdateListener(new HeadUpdateListener(this));
        this.headAnimator.addListener(new HeadAnimatorListener(this));
        this.shrinkAnimator.addUpdateListener(new ProgressUpdateListener(this));
        this.shrinkAnimator.addListener(new ShrinkAnimatorListener(this));
        this.rotateAnimator.addUpdateListener(new TailUpdateListener(this));
        this.sweepAnimator.addUpdateListener(new OffsetUpdateListener(this));
        this.fadeAnimator.addUpdateListener(new FadeUpdateListener(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimatorListeners();
        CloseableReference.closeQuietly(this.buffer);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.outline != null && !this.outline.isEmpty()) {
            // The buffer is rebuilt whenever the reference is missing or not valid, or its bitmap
            // is null or recycled; closing it elsewhere is what triggers a rebuild.
            if (!(this.buffer != null && this.buffer.isValid() && this.buffer.get() != null && !((Bitmap) this.buffer.get()).isRecycled())) {
                // Sized to the whole view, so the outline's padding-based coordinates map onto it
                // directly.
                this.buffer = this.bitmapPool.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas bufferCanvas = new Canvas((Bitmap) this.buffer.get());
                // Drawn widest first (shadow, tail, mid), so each narrower stroke lies on top of
                // the wider one.
                bufferCanvas.drawPath(this.outline, this.shadowPaint);
                bufferCanvas.drawPath(this.outline, this.tailPaint);
                bufferCanvas.drawPath(this.outline, this.midPaint);
            }
            canvas.drawBitmap((Bitmap) this.buffer.get(), 0.0f, 0.0f, this.bitmapPaint);
            if (!this.running) {
                canvas.drawPath(this.outline, this.headPaint);
                return;
            }
            // Example with segmentLength 0: shrink 0.2 and sweep 0.5 give start 0.7; head 0.9 and
            // rotate 0.5 give end 1.4, whose fraction is 0.4. Because 0.7 is not below 0.4, the
            // wrap branch draws 0.7L..L and 0..0.4L.
            float start = (this.shrinkPhase + this.sweepPhase) + this.segmentLength;
            float end = (this.headPhase + this.rotatePhase) + this.segmentLength;
            float startFraction = start - ((float) Math.floor((double) start));
            float endFraction = end - ((float) Math.floor((double) end));
            if (startFraction < endFraction) {
                this.pathMeasure.getSegment(startFraction * this.pathLength, endFraction * this.pathLength, this.firstSegment, true);
                // Appends a zero-length line; geometry is unchanged, and it lets the extracted
                // segment render on older hardware-accelerated canvases.
                this.firstSegment.rLineTo(0.0f, 0.0f);
            } else {
                // The visible part wraps past the end of the path, so it is taken in two pieces.
                this.pathMeasure.getSegment(startFraction * this.pathLength, this.pathLength * 1.0f, this.secondSegment, true);
                this.secondSegment.rLineTo(0.0f, 0.0f);
                this.pathMeasure.getSegment(0.0f, endFraction * this.pathLength, this.firstSegment, true);
                this.firstSegment.rLineTo(0.0f, 0.0f);
            }
            if (!this.firstSegment.isEmpty()) {
                canvas.drawPath(this.firstSegment, this.headPaint);
                // getSegment appends to its destination, so the path is cleared here to keep the
                // segments from piling up across frames.
                this.firstSegment.reset();
            }
            if (!this.secondSegment.isEmpty()) {
                canvas.drawPath(this.secondSegment, this.headPaint);
                this.secondSegment.reset();
            }
        }
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // Only this view's own change to INVISIBLE (4) or GONE (8) stops it; changes reported for
        // ancestors are ignored.
        if (view == this && (visibility == 4 || visibility == 8)) {
            stop();
        }
    }

    /**
     * Chooses the shape by runtime type: triangle, parallelogram, otherwise circle. Every branch
     * insets by outlineOffset + gap + strokeWidth/2, which equals half the shadow paint's width,
     * so even the widest stroke stays inside the fitted rect.
     */
    private final Path buildPath(RectF rectF) {
        if (!(this instanceof TriangleIndicatorView)) {
            if (!(this instanceof ParallelogramIndicatorView)) {
                InchwormAnimatedView circleIndicatorView = (CircleIndicatorView) this;
                // Example: a 120x100 rect gives the square 10..110 by 0..100. With offset 4, gap 3
                // and stroke 4 the inset is 9, so left is 19, right is 101 and diameter is 82. The
                // circle is centered at (60, 50) with radius 82/2.1, about 39.
                RectF square = scaleRectToRatio(rectF, 1.0f);
                float inset = circleIndicatorView.outlineOffset + circleIndicatorView.gap + circleIndicatorView.strokeWidth / 2.0f;
                float left = square.left + inset;
                float top = square.top + inset;
                float right = square.right - inset;
                float bottom = square.bottom - inset;
                float diameter = right - left;
                Path path = new Path();
                // Dividing by 2.1 rather than 2 leaves a little margin inside the inset square.
                path.addCircle(left + diameter / 2.0f, top + (bottom - top) / 2.0f, diameter / 2.1f, Path.Direction.CW);
                return path;
            }
            InchwormAnimatedView parallelogramIndicatorView = (ParallelogramIndicatorView) this;
            RectF area = scaleRectToRatio(rectF, 0.8f);
            float width = area.width();
            float offset = parallelogramIndicatorView.outlineOffset;
            int gapSize = parallelogramIndicatorView.gap;
            // Each bar takes 40% of the width left after two offsets and two gaps (gap << 1 is
            // 2·gap). For example, width 80, offset 4 and gap 3 give (80 - 8 - 6) * 0.4 = 26.4.
            float barWidth = (width - offset * 2.0f - (gapSize << 1)) * 0.4f;
            float stroke = parallelogramIndicatorView.strokeWidth;
            float inset = offset + gapSize + stroke / 2.0f;
            float left = area.left + inset;
            float top = area.top + inset;
            // The first bar's width, firstRight - left, works out to barWidth - stroke.
            float firstRight = left + barWidth - stroke;
            float bottom = area.bottom - inset;
            float firstWidth = firstRight - left;
            float height = bottom - top;
            PointF topLeft = new PointF(left, top);
            PointF topRight = new PointF(topLeft.x + firstWidth, topLeft.y);
            PointF bottomRight = new PointF(topLeft.x + firstWidth, topLeft.y + height);
            PointF bottomLeft = new PointF(topLeft.x, topLeft.y + height);
            Path path2 = new Path();
            path2.moveTo(topLeft.x, topLeft.y);
            path2.lineTo(topRight.x, topRight.y);
            path2.lineTo(bottomRight.x, bottomRight.y);
            path2.lineTo(bottomLeft.x, bottomLeft.y);
            path2.lineTo(topLeft.x, topLeft.y);
            float secondStroke = parallelogramIndicatorView.strokeWidth;
            // The second bar starts half a bar plus one stroke past the first bar's right edge.
            // Its width reduces to barWidth - stroke, so both bars are axis-aligned rectangles of
            // equal size.
            float secondLeft = firstRight + barWidth / 2.0f + secondStroke;
            float secondWidth = barWidth + secondLeft - secondStroke - secondLeft;
            PointF secondTopLeft = new PointF(secondLeft, top);
            PointF secondTopRight = new PointF(secondTopLeft.x + secondWidth, secondTopLeft.y);
            PointF secondBottomRight = new PointF(secondTopLeft.x + secondWidth, secondTopLeft.y + height);
            PointF secondBottomLeft = new PointF(secondTopLeft.x, secondTopLeft.y + height);
            path2.moveTo(secondTopLeft.x, secondTopLeft.y);
            path2.lineTo(secondTopRight.x, secondTopRight.y);
            path2.lineTo(secondBottomRight.x, secondBottomRight.y);
            path2.lineTo(secondBottomLeft.x, secondBottomLeft.y);
            path2.lineTo(secondTopLeft.x, secondTopLeft.y);
            // close() affects only the last subpath; the first rectangle is closed by its explicit
            // lineTo back to its top-left corner.
            path2.close();
            return path2;
        }
        InchwormAnimatedView triangleIndicatorView = (TriangleIndicatorView) this;
        // Fits an area with this fixed width-to-height ratio before insetting.
        RectF area = scaleRectToRatio(rectF, 0.85294116f);
        float inset = triangleIndicatorView.outlineOffset + triangleIndicatorView.gap + triangleIndicatorView.strokeWidth / 2.0f;
        float left = area.left + inset;
        float top = area.top + inset;
        float right = area.right - inset;
        float height = area.bottom - inset - top;
        PointF topLeft = new PointF(left, top);
        // The tip sits on the right edge halfway down, so the triangle points right.
        PointF tip = new PointF(topLeft.x + (right - left), topLeft.y + height / 2.0f);
        PointF bottomLeft = new PointF(topLeft.x, topLeft.y + height);
        Path path3 = new Path();
        path3.moveTo(topLeft.x, topLeft.y);
        path3.lineTo(tip.x, tip.y);
        path3.lineTo(bottomLeft.x, bottomLeft.y);
        path3.lineTo(topLeft.x, topLeft.y);
        path3.close();
        return path3;
    }

    static {
        // The head and mid strokes share one default color token; the tail uses the shadow token.
        ColorToken colorToken = ColorToken.HIGHLIGHT;
        defaultHeadColor = colorToken;
        defaultMidColor = colorToken;
        defaultTailColor = ColorToken.SHADOW;
    }

    public InchwormAnimatedView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Resources resources = context.getResources();
        // Base dimension used for the default stroke width and, divided by 1.2 and truncated, for
        // the default gap.
        float dimensionPixelSize = (float) resources.getDimensionPixelSize(2132148260);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttrIds.INCHWORM_ANIMATED_VIEW, defStyleAttr, 0);
        // Styled attributes override these defaults; color defaults come from the static color
        // tokens resolved against the context.
        this.strokeWidth = (float) obtainStyledAttributes.getDimensionPixelSize(3, (int) dimensionPixelSize);
        int headColor = obtainStyledAttributes.getColor(2, ColorTokenResolver.resolve(context, defaultHeadColor));
        int midColor = obtainStyledAttributes.getColor(4, ColorTokenResolver.resolve(context, defaultMidColor));
        int tailColor = obtainStyledAttributes.getColor(0, ColorTokenResolver.resolve(context, defaultTailColor));
        this.gap = obtainStyledAttributes.getDimensionPixelSize(1, (int) (dimensionPixelSize / 1.2f));
        this.outlineOffset = this.strokeWidth;
        this.headPaint = createPaint(headColor, this.outlineOffset, 255);
        this.midPaint = createPaint(midColor, this.strokeWidth, 153);
        // Example: stroke 6 and gap 5 give a tail width of 2*5 + 6 = 16. The shadow is 16 + 2*6 =
        // 28 wide, so the mid stroke sits inside the tail, and the tail inside the shadow.
        this.tailPaint = createPaint(tailColor, (float) ((this.gap << 1) + this.strokeWidth), 51);
        this.shadowPaint = createPaint(ColorTokenResolver.resolve(context, ColorToken.SHADOW), (float) (((this.gap << 1) + this.strokeWidth) + (2.0f * this.outlineOffset)), 12);
        // Recycled only after every read, since the TypedArray can't be used afterwards.
        obtainStyledAttributes.recycle();
        // Head and shrink run once for 1500 ms with ease-in-out; rotate and sweep loop linearly
        // every 3000 ms (repeat count -1 is infinite); fade runs 1000 ms, decelerating.
        this.headAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.headAnimator.setDuration(1500);
        this.shrinkAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.shrinkAnimator.setDuration(1500);
        this.rotateAnimator.setInterpolator(new LinearInterpolator());
        this.rotateAnimator.setDuration(3000);
        this.rotateAnimator.setRepeatCount(-1);
        this.sweepAnimator.setInterpolator(new LinearInterpolator());
        this.sweepAnimator.setDuration(3000);
        this.sweepAnimator.setRepeatCount(-1);
        this.fadeAnimator.setInterpolator(new DecelerateInterpolator());
        this.fadeAnimator.setDuration(1000);
        // Layer type 2 is a hardware layer.
        setLayerType(2, null);
        this.bitmapPool = BitmapPoolFactory.get(ServiceLocator.get(getContext()));
        this.running = false;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Skips the rebuild unless the layout changed.
        if (changed) {
            RectF rectF = new RectF((float) getPaddingLeft(), (float) getPaddingTop(), (float) (getWidth() - getPaddingRight()), (float) (getHeight() - getPaddingBottom()));
            // Rebuilds the path only when the padded content rect actually differs from the last
            // one.
            if (this.bounds == null || !this.bounds.equals(rectF)) {
                this.bounds.set(rectF);
                this.outline = buildPath(rectF);
                this.pathMeasure.setPath(this.outline, false);
                this.pathLength = (int) this.pathMeasure.getLength();
                // Released so the next onDraw allocates a buffer at the new size and repaints the
                // new outline.
                CloseableReference.closeQuietly(this.buffer);
            }
        }
    }
}
