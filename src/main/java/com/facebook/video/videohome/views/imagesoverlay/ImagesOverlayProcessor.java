/*
 * Saves bitmaps as JPEG files at quality 100 in temp files managed by a TempFileCreator, and
 * returns their paths. The two getters resolve the path for their key the first time they are
 * called and cache it, under the instance lock. saveBitmap chooses or creates the file while
 * holding the creator's lock and then writes outside it. If the write fails, it marks the entry
 * invalid and returns null.
 */
package com.facebook.video.videohome.views.imagesoverlay;

import app.video.BackgroundThreadPoster;
import app.video.InjectorLike;
import app.video.AndroidLogger;
import app.video.ScopedProvider;
import app.video.ServiceLocator;
import app.video.TempFileCreator;
import app.video.TempFileEntry;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImagesOverlayProcessor {
    public ScopedProvider injector;
    public String firstImagePath;
    public String secondImagePath;
    public Context context;
    public BackgroundThreadPoster backgroundThreadPoster;
    public String firstImageKey;
    public String secondImageKey;
    private TempFileCreator tempFileCreator;

    /** Its services come from the injector: the temp files the two images are saved in. */
    public ImagesOverlayProcessor(InjectorLike injectorLike) {
        this.injector = new ScopedProvider(1, injectorLike);
        // The creator is resolved once and shared by the getters and saveBitmap.
        this.tempFileCreator = (TempFileCreator) ServiceLocator.get(0, 33677, this.injector);
    }

    public final synchronized String getFirstImagePath() {
        // Only a non-null path gets cached. If getFilePath returns null, the lookup is repeated on
        // the next call.
        if (this.firstImagePath == null) {
            this.firstImagePath = this.tempFileCreator.getFilePath(this.firstImageKey);
        }
        return this.firstImagePath;
    }

    public final synchronized String getSecondImagePath() {
        if (this.secondImagePath == null) {
            this.secondImagePath = this.tempFileCreator.getFilePath(this.secondImageKey);
        }
        return this.secondImagePath;
    }

    /**
     * Returns the written file's path, or null if there is no file to use, no context or the write
     * fails.
     */
    public static String saveBitmap(ImagesOverlayProcessor imagesOverlayProcessor, Bitmap bitmap, String fileKey) {
        TempFileCreator tempFileCreator = imagesOverlayProcessor.tempFileCreator;
        File file;
        // Holding the creator's lock makes the lookup and any creation happen as one step with
        // respect to other code that locks the same creator.
        synchronized (tempFileCreator) {
            TempFileEntry entry = (TempFileEntry) tempFileCreator.tempFiles.get(fileKey);
            if (entry == null) {
                file = TempFileCreator.createTempFile(tempFileCreator, fileKey);
            } else {
                file = new File(entry.path);
                // A missing file is recreated even when its entry is invalid. An invalid entry
                // whose file still exists gets no file at all, and any other existing file is
                // reused as is.
                if (!file.exists()) {
                    file = TempFileCreator.createTempFile(tempFileCreator, fileKey);
                } else if (entry.invalid) {
                    // An existing file already marked unusable is not written again.
                    file = null;
                }
            }
        }
        // A null context returns before any write and leaves the entry unmarked.
        if (file == null || imagesOverlayProcessor.context == null) {
            return null;
        }
        boolean saved = false;
        // A null bitmap leaves saved false, so the entry is marked invalid below.
        if (bitmap != null) {
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                // compress returning false only logs, so saved stays false.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                    AndroidLogger.logErrorFormat("com.facebook.video.videohome.views.imagesoverlay.ImagesOverlayProcessor", "Failed to save bitmap to file: %s", file.getPath());
                } else {
                    fileOutputStream.flush();
                    saved = true;
                }
            } catch (IOException | IllegalStateException e) {
                AndroidLogger.logErrorFormatWithThrowable("com.facebook.video.videohome.views.imagesoverlay.ImagesOverlayProcessor", e, "Failed to save bitmap to file: %s", file.getPath());
            } finally {
                // Closing in finally releases the stream on every path, including after an
                // exception.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException closeError) {
                        AndroidLogger.logErrorFormatWithThrowable("com.facebook.video.videohome.views.imagesoverlay.ImagesOverlayProcessor", closeError, "Failed to close file: %s", file.getPath());
                    }
                }
            }
        }
        if (!saved) {
            // Mark the entry unusable so the failed file is not handed out again.
            tempFileCreator = imagesOverlayProcessor.tempFileCreator;
            synchronized (tempFileCreator) {
                // Only a key that has an entry is marked. A key without one is left absent.
                if (tempFileCreator.tempFiles.containsKey(fileKey)) {
                    ((TempFileEntry) tempFileCreator.tempFiles.get(fileKey)).invalid = true;
                }
            }
            return null;
        }
        // A path is returned only after a successful compress and flush.
        return file.getPath();
    }
}
