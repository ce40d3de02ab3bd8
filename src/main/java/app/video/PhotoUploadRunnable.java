/*
 * Runs a single blocking upload with no listener and settles the future. A successful upload sets
 * the UploadResult, and an UploadException is passed through unchanged.
 */
package app.video;

import com.google.common.util.concurrent.SettableFuture;

public final class PhotoUploadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.freddie.messenger.data.mutators.uploaders.FreddieMessengerPhotoMessageUploader$1";

    public final MediaUploader uploader;
    public final UploadRequest file;
    public final SettableFuture future;

    public PhotoUploadRunnable(MediaUploader uploader, UploadRequest file, SettableFuture future) {
        this.uploader = uploader;
        this.file = file;
        this.future = future;
    }

    public final void run() {
        try {
            UploadResult result = this.uploader.upload(this.file, new UploadOptions(new UploadOptionsBuilder(UploadOrigin.FACEBOOK)), null);
            this.future.set(result);
        } catch (UploadException e) {
            this.future.setException(e);
        }
    }
}
