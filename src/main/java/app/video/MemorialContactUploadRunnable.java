/*
 * Uploads one request through MediaUploader on the thread that runs it, then completes the shared
 * future.
 */
package app.video;

import com.google.common.util.concurrent.SettableFuture;

public final class MemorialContactUploadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.timeline.legacycontact.MemorialContactClient$9";

    public final MediaUploader uploader;
    public final UploadRequest file;
    public final SettableFuture future;

    public MemorialContactUploadRunnable(MediaUploader uploader, UploadRequest file, SettableFuture future) {
        this.uploader = uploader;
        this.file = file;
        this.future = future;
    }

    public final void run() {
        try {
            UploadResult result = this.uploader.upload(this.file, new UploadOptions(new UploadOptionsBuilder(UploadOrigin.FACEBOOK)), (UploadListener) null);
            this.future.set(result);
        } catch (UploadException e) {
            // On failure the future receives a new plain Throwable holding only the message.
            // Waiters therefore lose the UploadException type, its cause and its stack trace.
            this.future.setException(new Throwable(e.getMessage()));
        }
    }
}
