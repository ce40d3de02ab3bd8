package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the media views: a frame that holds the player's plugin views.
 */
public abstract class BaseMediaView extends FrameLayout {
    public BaseMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
