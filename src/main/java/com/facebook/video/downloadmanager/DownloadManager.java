package com.facebook.video.downloadmanager;

import app.video.InjectorContext;

import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;

/**
 * Keeps the record of the videos saved for offline viewing.
 */
public final class DownloadManager {
    private final SavedVideoDbHelper dbHelper;

    private DownloadManager(SavedVideoDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public static DownloadManager getInstance(InjectorContext injector) {
        return new DownloadManager(SavedVideoDbHelper.getInstance(injector));
    }

    /** Forgets a saved video; its file is removed from the video store separately. */
    public void removeDownload(String videoId) {
        dbHelper.deleteVideo(videoId);
    }
}
