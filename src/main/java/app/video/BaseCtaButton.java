package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Base of the app's custom views that lay their children out as a frame.
 */
public class BaseCtaButton extends FrameLayout {
    public BaseCtaButton(Context context) {
        super(context);
    }

    public BaseCtaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCtaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inflates the layout as this view's content. */
    public void setContentLayout(int layoutRes) {
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
    }
}
