package app.video;

/**
 * Collects the options of one upload before UploadOptions freezes them.
 */
public final class UploadOptionsBuilder {
    public final UploadSource2 source;

    public UploadOptionsBuilder(UploadSource2 source) {
        this.source = source;
    }
}
