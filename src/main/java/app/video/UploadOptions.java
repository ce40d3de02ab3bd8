package app.video;

/**
 * The options an upload runs with, taken from its builder.
 */
public final class UploadOptions {
    public final UploadOrigin source;

    public UploadOptions(UploadOptionsBuilder builder) {
        this.source = builder.source;
    }
}
