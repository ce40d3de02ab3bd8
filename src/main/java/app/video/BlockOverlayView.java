package app.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The overlay frame of a pinned block, with whether it was shown and dismissed.
 */
public class BlockOverlayView extends BlockContainer {
    public boolean isShown;
    public boolean isDismissed;

    public BlockOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
