package app.video;

/**
 * Gets a fetched image's bitmap reference (and then owns it), or is told that none came.
 */
public interface ImageCallback {
    void onResult(CloseableReference reference);

    void onFailure();
}
