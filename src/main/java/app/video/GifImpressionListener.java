package app.video;

/**
 * Hears the GIF results shown by a search; logs through its tracker.
 */
public final class GifImpressionListener {
    public final GifImpressionTracker tracker;

    public GifImpressionListener(GifImpressionTracker tracker) {
        this.tracker = tracker;
    }
}
