/*
 * Runs one blocking upload of the request through MediaUploader, with no progress listener. It
 * completes the future with the UploadResult, or with the same UploadException when the upload
 * throws one.
 */
package app.video;

import com.google.common.util.concurrent.SettableFuture;

public final class FacecastInterestUploadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.commerce.buyer.FacecastCommerceInterestMutationHelper$2";

    public final MediaUploader uploader;
    public final UploadRequest file;
    public final SettableFuture future;

    public FacecastInterestUploadRunnable(MediaUploader uploader, UploadRequest file, SettableFuture future) {
        this.uploader = uploader;
        this.file = file;
        this.future = future;
    }

    public final void run() {
        try {
            // Blocks the running thread until MediaUploader returns or throws.
            UploadResult result = this.uploader.upload(this.file, new UploadOptions(new UploadOptionsBuilder(UploadOrigin.FACEBOOK)), (UploadListener) null);
            this.future.set(result);
        } catch (UploadException e) {
            this.future.setException(e);
        }
    }
}
