/*
 * Immutable snapshot of one image request: its URL, the time loading was recorded, and whether its
 * image has been set.
 */
package app.video;

public final class ImageRequestState {
    public final boolean loaded;
    public final long timestampMs;
    public final String url;

    public ImageRequestState(String url, long timestampMs, boolean loaded) {
        this.url = url;
        this.timestampMs = timestampMs;
        this.loaded = loaded;
    }
}
