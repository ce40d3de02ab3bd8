package app.video;

/**
 * Follows one upload: start, progress (0 to 1), then success, failure or cancel.
 */
public interface UploadListener {
    void onStart();

    void onProgress(float progress);

    void onSuccess(UploadResult result);

    void onFailure(UploadException exception);

    void onCancel();
}
