/*
 * Draws a grey track for [min, max], a coloured segment between the two selected values, and a
 * round thumb at each end, then turns touches into new thumb values. xOf maps a value to an x
 * position inside the padding, and valueAt maps an x position back to a value; onDraw and
 * onTouchEvent both use them, so what is drawn and what is touched agree. Call setRange before
 * setSelectedRange, since the selection is clamped to the bounds current at that call.
 */
package app.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that choose a range within [min, max]. Dragging a thumb reports the range
 * to the change listener as it moves, and once more when the finger is lifted.
 */
public class RangeSeekBarView extends View {
    public RangeSeekListener changeListener;
    /**
     * With these defaults the range is [0, 1] and the whole of it is selected.
     */
    private float min, max = 1f, selectedMin, selectedMax = 1f;
    private boolean draggingMax;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBarView(Context context) {
        super(context);
        setMinimumHeight(Math.round(32 * context.getResources().getDisplayMetrics().density));
    }

    /** Redraws the bar. */
    public static void refresh(RangeSeekBarView view) {
        view.invalidate();
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        invalidate();
    }

    public void setSelectedRange(float selectedMin, float selectedMax) {
        // For example, with range [0, 10], setSelectedRange(-2, 12) stores 0 and 10.
        this.selectedMin = Math.max(min, selectedMin);
        this.selectedMax = Math.min(max, selectedMax);
        invalidate();
    }

    private float xOf(float value) {
        float span = max - min;
        // A zero or negative span puts every value at the left padding edge instead of dividing by
        // zero.
        float fraction = span <= 0 ? 0 : (value - min) / span;
        return getPaddingLeft() + fraction * (getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private float valueAt(float x) {
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = track <= 0 ? 0 : (x - getPaddingLeft()) / track;
        // The fraction is clamped to [0, 1], so touches in the padding or outside the view give
        // min or max. With left padding 10 and a track of 200, x = 110 gives 0.5, the midpoint.
        return min + Math.max(0f, Math.min(1f, fraction)) * (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        // The thumb radius is a quarter of the height, and the stroke width is half the radius.
        float radius = getHeight() / 4f;
        paint.setColor(0xFFCCCCCC);
        paint.setStrokeWidth(radius / 2);
        canvas.drawLine(xOf(min), y, xOf(max), y, paint);
        paint.setColor(0xFF1877F2);
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint);
        canvas.drawCircle(xOf(selectedMin), y, radius, paint);
        canvas.drawCircle(xOf(selectedMax), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb nearer the touch is dragged; when both are equally near, including
                // both sitting on one spot, the min thumb is chosen.
                draggingMax = Math.abs(value - selectedMax) < Math.abs(value - selectedMin);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (draggingMax) {
                    // Each thumb is held so it cannot pass the other.
                    selectedMax = Math.max(selectedMin, value);
                } else {
                    selectedMin = Math.min(selectedMax, value);
                }
                invalidate();
                if (changeListener != null) {
                    changeListener.onRangeChanged(selectedMin, selectedMax);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (changeListener != null) {
                    changeListener.onRangeSelected(selectedMin, selectedMax);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
