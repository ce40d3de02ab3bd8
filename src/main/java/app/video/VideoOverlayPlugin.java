package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layer a rich document player draws over its video.
 */
public final class VideoOverlayPlugin extends FrameLayout {
    public VideoOverlayPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
