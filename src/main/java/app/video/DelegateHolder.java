package app.video;

/**
 * Wraps the thread view's message rendering plugin.
 */
public final class DelegateHolder {

    public final MibMessageRendering rendering;

    public DelegateHolder(MibMessageRendering rendering) {
        this.rendering = rendering;
    }
}
