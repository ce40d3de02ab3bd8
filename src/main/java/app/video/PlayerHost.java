package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view that hosts a media player and the plugins drawn over it.
 */
public class PlayerHost extends FrameLayout {
    public PlayerHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
