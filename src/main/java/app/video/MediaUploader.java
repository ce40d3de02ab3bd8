/*
 * Performs a synchronous upload through one UploadService.
 */
package app.video;

public final class MediaUploader {
    private final UploadService uploadService;

    public MediaUploader(UploadService uploadService2) {
        this.uploadService = uploadService2;
    }

    /**
     * Creates the task and executes it on the same service. It returns that call's result or lets
     * its UploadException propagate.
     */
    public final UploadResult upload(UploadRequest uploadRequest, UploadOptions uploadOptions, UploadListener uploadListener) throws UploadException {
        return this.uploadService.execute(this.uploadService.createTask(uploadRequest, uploadOptions, uploadListener));
    }
}
