/*
 * Draws a progress track, evenly spaced tick marks and a separately positioned thumb, and turns
 * touch positions into a fraction from 0 to 1 across the track between the two horizontal
 * paddings. Thumb placement goes through setThumbPosition, which sets the thumb bounds, records
 * fraction and thumbX, finds the step interval around the fraction and reports it to the listener.
 * A finished touch also reports onSliderReleased. layoutDrawables runs on each size change and
 * fixes the vertical position of track and thumb; later placements pass Integer.MIN_VALUE to keep
 * that position. Only the fraction is kept across instance-state saving.
 */
package app.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ProgressBar;

import com.facebook.payments.dcp.ui.ScaleSeekBar$SavedState;

public class StepSeekBar extends ProgressBar {

    public SliderListener listener;
    public Drawable tickDrawable;
    public Drawable thumbDrawable;
    /**
     * Last fraction given to setThumbPosition, in the range 0 to 1.
     */
    public float fraction;
    public int horizontalPadding;
    public int lowerStep;
    public int stepCount;
    private Drawable trackDrawable;
    /**
     * Thumb's left edge in pixels; onDraw compares tick positions against it.
     */
    public int thumbX;
    public int upperStep;

    /**
     * Touches left or right of the padded track clamp to 0 or 1. With width 300 and padding 20, a
     * touch at x = 150 gives (150 − 20) / 260 = 0.5.
     */
    private void updateFromTouch(MotionEvent event) {
        int xPos = Math.round(event.getX());
        int trackWidth = this.getWidth() - this.horizontalPadding - this.horizontalPadding;

        float touchFraction;
        if (xPos < this.horizontalPadding) {
            touchFraction = 0.0F;
        } else if (xPos > this.getWidth() - this.horizontalPadding) {
            touchFraction = 1.0F;
        } else {
            touchFraction = (xPos - this.horizontalPadding) / (float) trackWidth;
        }

        this.setProgress(Math.round((float) this.getMax() * touchFraction));
        if (this.thumbDrawable != null) {
            setThumbPosition(this, this.thumbDrawable, touchFraction, Integer.MIN_VALUE);
        }

    }

    /**
     * Centres the taller of thumb and track in the height left between the paddings, then centres
     * the shorter one inside it. The shift binds after the subtraction: with h = 100, no padding,
     * a 40 px thumb and a 10 px track, thumbTop = 30 and trackTop = 15 + 30 = 45.
     */
    public static void layoutDrawables(StepSeekBar view, int h) {
        Drawable thumb = view.thumbDrawable;
        Drawable track = view.trackDrawable;
        int trackHeight = 0;
        if (track != null) {
            trackHeight = track.getIntrinsicHeight();
        }

        int ThumbHeight = 0;
        if (thumb != null) {
            ThumbHeight = thumb.getIntrinsicHeight();
        }

        int availableHeight = h - view.getPaddingTop() - view.getPaddingBottom();
        int trackTop;
        int thumbTop;
        if (ThumbHeight > trackHeight) {
            thumbTop = availableHeight - ThumbHeight >> 1;
            trackTop = (ThumbHeight - trackHeight >> 1) + thumbTop;
        } else {
            trackTop = availableHeight - trackHeight >> 1;
            thumbTop = (trackHeight - ThumbHeight >> 1) + trackTop;
        }

        if (track != null) {
            track.setBounds(view.horizontalPadding, trackTop, view.getWidth() - view.horizontalPadding, trackTop + trackHeight);
        }

        if (thumb != null) {
            setThumbPosition(view, thumb, view.fraction, thumbTop);
        }

    }

    /**
     * A bounding step is found only when stepCount > 0; otherwise the previous lowerStep and
     * upperStep are reported again. With stepCount 4 and fraction 0.6, the bounding steps are 2
     * and 3. A fraction exactly on a step, such as 0.5, gives 2 for both, and fraction 1 gives 3
     * and 4.
     */
    public static void setThumbPosition(StepSeekBar view, Drawable thumb, float fraction, int y) {
        int Width = view.getWidth();
        int padding = view.horizontalPadding;
        int availableWidth = Math.max(0, Width - (padding << 1));
        int thumbWidth = thumb.getIntrinsicWidth();
        int thumbHeight = thumb.getIntrinsicHeight();
        // Adding 0.5 before the int cast rounds the pixel offset to the nearest whole pixel.
        int xWith = (int) ((float) availableWidth * fraction + 0.5F);
        int thumbTop;
        int thumbBottom;
        // Integer.MIN_VALUE keeps the thumb's current vertical bounds
        if (y == Integer.MIN_VALUE) {
            Rect boundRect = thumb.getBounds();
            thumbTop = boundRect.top;
            thumbBottom = boundRect.bottom;
        } else {
            thumbTop = y;
            thumbBottom = y + thumbHeight;
        }

        int thumbLeft = xWith;
        int thumbRight = xWith + thumbWidth;
        thumb.setBounds(thumbLeft, thumbTop, thumbRight, thumbBottom);
        view.fraction = fraction;
        view.thumbX = xWith;
        int stepCount = view.stepCount;
        if (stepCount > 0) {
            float stepSize = 1.0F / stepCount;
            int lowerStep = 0;
            int upperStep = 0;

            for (int index = 0; index < stepCount; index++) {
                float step = index * stepSize;
                if (fraction < step) {
                    break;
                }

                upperStep = index;
                if (fraction != step) {
                    upperStep = index + 1;
                }

                lowerStep = index;
            }

            view.lowerStep = lowerStep;
            view.upperStep = upperStep;
        }

        int lowerStep = view.lowerStep;
        int upperStep = view.upperStep;
        SliderListener listener = view.listener;
        if (listener != null) {
            // Called on every placement, including restores and programmatic moves, so callers
            // that must not trigger it clear listener first.
            listener.onSliderMoved(fraction, lowerStep, upperStep);
        }

    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        // Only the horizontal track bounds are refreshed here; the vertical ones come from
        // layoutDrawables.
        if (this.trackDrawable != null) {
            Rect boundRect = this.trackDrawable.getBounds();
            this.trackDrawable.setBounds(this.horizontalPadding, boundRect.top, this.getWidth() - this.horizontalPadding, boundRect.bottom);
        }

        super.onDraw(canvas);
        if (this.tickDrawable != null && this.stepCount > 1) {
            int iw = this.tickDrawable.getIntrinsicWidth();
            int ih = this.tickDrawable.getIntrinsicHeight();
            // A negative intrinsic size, as for drawables without one, falls back to a 1 px
            // half-extent.
            int hw = iw >= 0 ? iw >> 1 : 1;
            int hh = ih >= 0 ? ih >> 1 : 1;
            this.tickDrawable.setBounds(-hw, -hh, hw, hh);
            float gap = (float) (this.getWidth() - this.horizontalPadding - this.horizontalPadding)
                    / this.stepCount;
            int count = canvas.save();
            // The origin moves to the track's left end at mid-height, so stepCount + 1 ticks land
            // at 0, gap, 2 × gap and so on up to the right end.
            canvas.translate(this.horizontalPadding, (float) this.getHeight() / 2.0F);

            // ticks are only drawn to the right of the thumb
            for (int start = 0, i = 0; i <= stepCount; i++) {
                // start is the tick offset from the track's left end, while thumbX is the thumb's
                // left edge in view pixels. With the padding at half the thumb width, this
                // compares the tick against the thumb's centre.
                if (start > this.thumbX) {
                    this.tickDrawable.draw(canvas);
                }

                canvas.translate(gap, 0.0F);
                start = (int) (start + gap);
            }

            canvas.restoreToCount(count);
        }

        if (this.thumbDrawable != null) {
            int restoreCount = canvas.save();
            // The thumb's top from layoutDrawables excludes the top padding, so the padding is
            // added here.
            canvas.translate(0.0F, (float) this.getPaddingTop());
            this.thumbDrawable.draw(canvas);
            canvas.restoreToCount(restoreCount);
        }

    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height covers the taller of thumb and track plus padding, but only when a track
        // exists; without one, both desired sizes are 0.
        int thumbHeight = this.thumbDrawable == null ? 0 : this.thumbDrawable.getIntrinsicHeight();
        int trackWidth = 0, trackHeight = 0;
        if (this.trackDrawable != null) {
            trackWidth = this.trackDrawable.getIntrinsicWidth();
            trackHeight = Math.max(thumbHeight, this.trackDrawable.getIntrinsicHeight()) + this.getPaddingTop() + this.getPaddingBottom();
        }

        this.setMeasuredDimension(resolveSizeAndState(trackWidth, widthMeasureSpec, 0), resolveSizeAndState(trackHeight, heightMeasureSpec, 0));
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        ScaleSeekBar$SavedState savedState = (ScaleSeekBar$SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        if (this.thumbDrawable != null) {
            // Restoring re-places the thumb, which also notifies any listener set at that point.
            setThumbPosition(this, this.thumbDrawable, savedState.fraction, Integer.MIN_VALUE);
        }

    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        ScaleSeekBar$SavedState savedState = new ScaleSeekBar$SavedState(superState);
        savedState.fraction = this.fraction;
        return savedState;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputed on each size change because track width and vertical centring depend on the
        // new size.
        layoutDrawables(this, h);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.isEnabled()) {
            return false;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (this.thumbDrawable != null) {
                        this.invalidate();
                    }

                    this.updateFromTouch(event);
                    if (this.getParent() != null) {
                        // Stops a scrolling parent from taking over the gesture once the thumb is
                        // grabbed.
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    return true;
                case MotionEvent.ACTION_MOVE:
                    this.updateFromTouch(event);
                    break;
                case MotionEvent.ACTION_UP:
                    this.updateFromTouch(event);
                    if (this.listener != null) {
                        // Reports the position just updated from the release point; the event is
                        // consumed whether or not a listener exists.
                        this.listener.onSliderReleased(this.fraction, this.lowerStep, this.upperStep);
                        return true;
                    }
                    break;
                default:
                    break;
            }

            return true;
        }
    }

    @Override
    public final void setProgressDrawable(Drawable progressDrawable) {
        super.setProgressDrawable(progressDrawable);
        // Kept as trackDrawable so layout, measuring and drawing can size the track between the
        // paddings.
        this.trackDrawable = progressDrawable;
    }

    public StepSeekBar(Context context) {
        super(context);
    }

    public StepSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
