package app.video;

/**
 * A finished upload: the handle the server gave the uploaded media.
 */
public final class UploadResult {
    public final String handle;

    public UploadResult(String handle) {
        this.handle = handle;
    }
}
