package app.video;

/**
 * The content search host's GIF callbacks: reach the screen that owns the GIF impression listener.
 */
public final class GifSearchCallbacks {
    public final Owner fragment;

    public GifSearchCallbacks(Owner fragment) {
        this.fragment = fragment;
    }

    /** The screen showing the GIF search; its listener is null until impressions are wanted. */
    public static class Owner {
        public GifImpressionListener impressionListener;
    }
}
