package app.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container for a profile picture and what is shown beside it: a block's text sits in its one
 * text view. Collapsed, the text keeps to one line; taps go to the listener once one is set.
 */
public class ProfileImageView extends FrameLayout implements ColorTarget {
    public final RichTextView label;
    public View.OnClickListener listener;
    private boolean expanded = true;
    private AnnotationStyle colors;
    private final Paint[] paints = {new Paint(), new Paint(), new Paint(), new Paint()};

    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.label = new RichTextView(context);
        addView(this.label);
    }

    /** Empties the text. */
    public void reset() {
        this.label.setText(null);
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    /** Expanded shows the whole text; collapsed, one line ending in an ellipsis. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        this.label.setMaxLines(expanded ? Integer.MAX_VALUE : 1);
        this.label.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.listener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            this.listener.onClick(this);
        }
        return true;
    }

    @Override
    public void setColors(AnnotationStyle colors) {
        setWillNotDraw(false);
        this.colors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AnnotationHelper.draw(canvas, this, this.colors, this.paints[0], this.paints[1], this.paints[2], this.paints[3]);
    }
}
