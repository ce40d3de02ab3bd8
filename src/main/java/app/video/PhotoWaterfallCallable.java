/*
 * Prepares a JPEG upload of a whole file for a PhotoWaterfallState. It tags the upload with a
 * fresh waterfall id, sets retry and SHA256 hashing policies, and records the file length on a
 * performance marker. It returns the owner's result, which PhotoResultListener sets when an upload
 * succeeds.
 */
package app.video;

import java.util.UUID;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class PhotoWaterfallCallable implements Callable {
    public final PhotoWaterfallState owner;
    public final File file;

    public PhotoWaterfallCallable(PhotoWaterfallState photoWaterfallState, File file2) {
        this.owner = photoWaterfallState;
        this.file = file2;
    }

    public final Object call() {
        PhotoWaterfallState photoWaterfallState = this.owner;
        File file2 = this.file;
        HashMap hashMap = new HashMap();
        // A new random UUID on each call, so every attempt gets a distinct id.
        hashMap.put("X_FB_PHOTO_WATERFALL_ID", UUID.randomUUID().toString());
        // Covers the file from offset 0 to its length. A missing file has length 0.
        UploadRequest uploadRequest = new UploadRequest(file2, 0L, file2.length(), "image/jpeg", "");
        UploadOptionsBuilder uploadOptionsBuilder = new UploadOptionsBuilder(UploadOrigin.FACEBOOK);
        uploadOptionsBuilder.retryConfig = new RetryConfig(120, 100, 60000);
        uploadOptionsBuilder.retryPolicy = new RetryPolicy(uploadOptionsBuilder.retryConfig);
        // The hash policy is built from this config, as the retry policy is built from its config
        // above.
        uploadOptionsBuilder.hashConfig = new HashConfig(true, 8192, "SHA256", -1L);
        uploadOptionsBuilder.hashPolicy = new HashPolicy(uploadOptionsBuilder.hashConfig);
        uploadOptionsBuilder.extras = hashMap;
        UploadOptions uploadOptions = new UploadOptions(uploadOptionsBuilder);
        UploadService uploadService = photoWaterfallState.uploadServiceHolder.client;
        PhotoUploadPerfLogger perfLogger = (PhotoUploadPerfLogger) ServiceLocator.get(0, 17533, photoWaterfallState.injector);
        long length = file2.length();
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41705, perfLogger.injector)).markerAnnotate(27656202, "file_length_in_bytes", length);
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41705, perfLogger.injector)).markerPoint(27656202, StringConstants.getString(962));
        uploadService.createTask(uploadRequest, uploadOptions, new PhotoResultListener(photoWaterfallState));
        // Returns whatever handle the owner holds at this point.
        return photoWaterfallState.result;
    }
}
