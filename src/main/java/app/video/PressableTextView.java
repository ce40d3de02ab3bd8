/*
 * Creates an icon view and a text view in code and adds them in that order; the setters reach each
 * child directly.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A button of an icon followed by a label; the start value scales the icon, the end value the
 * label.
 */
public class PressableTextView extends LinearLayout {
    public final ImageView iconView;
    public final TextView textView;

    public PressableTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.iconView = new ImageView(context);
        this.textView = new TextView(context);
        addView(this.iconView);
        addView(this.textView);
    }

    /**
     * Scales the icon evenly on both axes about its pivot, which defaults to its center. Layout
     * size does not change, so a value above 1 can draw past neighbouring views.
     */
    public void setScaledStartValue(float value) {
        this.iconView.setScaleX(value);
        this.iconView.setScaleY(value);
    }

    /**
     * The same scaling, applied only to the label.
     */
    public void setScaledEndValue(float value) {
        this.textView.setScaleX(value);
        this.textView.setScaleY(value);
    }

    public final void setIconRes(int resId) {
        this.iconView.setImageResource(resId);
    }

    public final void setTextColor(int color) {
        this.textView.setTextColor(color);
    }
}
