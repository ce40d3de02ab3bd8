/*
 * Upload listener that only records success. onSuccess copies the result handle into the owning
 * PhotoWaterfallState's result; every other callback does nothing, so a failure or cancel leaves
 * result unchanged.
 */
package app.video;

public final class PhotoResultListener implements UploadListener {
    public final PhotoWaterfallState owner;

    public PhotoResultListener(PhotoWaterfallState photoWaterfallState) {
        this.owner = photoWaterfallState;
    }

    public final void onStart() {
    }

    public final void onProgress(float f) {
    }

    public final void onSuccess(UploadResult result) {
        this.owner.result = result.handle;
    }

    public final void onFailure(UploadException uploadException) {
    }

    public final void onCancel() {
    }
}
