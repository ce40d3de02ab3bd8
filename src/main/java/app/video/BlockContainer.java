package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a pinned block is shown in; cleared and hidden when the block goes.
 */
public class BlockContainer extends FrameLayout {
    public BlockContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
