package app.video;

import java.util.Map;

/**
 * Collects the options of one upload before UploadOptions freezes them.
 */
public final class UploadOptionsBuilder {
    public final UploadOrigin source;
    public RetryConfig retryConfig;
    public RetryPolicy retryPolicy;
    public HashConfig hashConfig;
    public HashPolicy hashPolicy;
    /** Extra values sent with the upload (e.g. a waterfall id); null when none. */
    public Map extras;

    public UploadOptionsBuilder(UploadOrigin source) {
        this.source = source;
    }
}
