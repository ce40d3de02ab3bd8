package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A view laid over a video player. While attached it holds the player's event bus; it keeps the
 * event handlers it was given.
 */
public abstract class VideoPlayerPlugin extends FrameLayout {
    public PlaybackEventBus eventBus;
    public DualFlagBase[] handlers = new DualFlagBase[0];
    /** What the player hands the plugin about its video. */
    public DataSourceProvider provider;

    public VideoPlayerPlugin(Context context) {
        this(context, null, 0);
    }

    public VideoPlayerPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract String getName();

    public void setHandlers(DualFlagBase[] handlers) {
        this.handlers = handlers;
    }

    public void onAttach(PlaybackEventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void onDetach() {
        this.eventBus = null;
    }

    /** Inflates the layout into this plugin. */
    public void inflateLayout(int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    public View findChildById(int id) {
        return findViewById(id);
    }

    /** Told by the player when its state changes. */
    public void onStateChanged(PluginState state, boolean isSticky) {
    }
}
