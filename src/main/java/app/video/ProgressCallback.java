package app.video;

/**
 * Receives bytes done so far and the total. Both are byte counts.
 */
public interface ProgressCallback {
    void onProgress(long progress, long total);
}
