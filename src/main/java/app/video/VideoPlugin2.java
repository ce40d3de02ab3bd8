package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view laid over a video player. While attached it holds the player's event bus; it keeps the
 * event handlers it was given.
 */
public abstract class VideoPlugin2 extends FrameLayout {
    public EventBus2 eventBus;
    public DualFlagBase[] handlers = new DualFlagBase[0];

    public VideoPlugin2(Context context) {
        this(context, null, 0);
    }

    public VideoPlugin2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract String getName();

    public void setHandlers(DualFlagBase[] handlers) {
        this.handlers = handlers;
    }

    public void onAttach(EventBus2 eventBus) {
        this.eventBus = eventBus;
    }

    public void onDetach() {
        this.eventBus = null;
    }
}
