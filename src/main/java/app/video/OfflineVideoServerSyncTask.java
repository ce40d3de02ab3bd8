/*
 * Asks the checker which saved video ids the server has revoked, then removes each one's download
 * and deletes its stored file. It calls onRemoved once if any were removed. If the check fails,
 * nothing is removed.
 */
package app.video;

import com.facebook.video.downloadmanager.DownloadManager;
import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;

import java.util.List;

/**
 * Removes the saved videos the server no longer allows offline: their records and their files.
 */
public final class OfflineVideoServerSyncTask implements Runnable {
    private final DownloadManager downloadManager;
    private final DownloadedVideoStore videoStore;
    private final SavedVideoDbHelper dbHelper;
    private final OfflineVideoServerChecker checker;
    private final Runnable onRemoved;

    public OfflineVideoServerSyncTask(DownloadManager downloadManager, DownloadedVideoStore videoStore, SavedVideoDbHelper dbHelper, OfflineVideoServerChecker checker, Runnable onRemoved) {
        this.downloadManager = downloadManager;
        this.videoStore = videoStore;
        this.dbHelper = dbHelper;
        this.checker = checker;
        this.onRemoved = onRemoved;
    }

    @Override
    public void run() {
        List<String> revoked;
        try {
            revoked = checker.findRevoked(dbHelper.getSavedVideoIds());
        } catch (Exception e) {
            // findRevoked throws checked exceptions, which run() cannot declare as a Runnable, so
            // they are wrapped in an unchecked exception.
            throw new IllegalStateException("Offline video server check failed", e);
        }
        for (String videoId : revoked) {
            // For each id the download is removed before the file is deleted; an exception from
            // either stops the loop and skips onRemoved.
            downloadManager.removeDownload(videoId);
            videoStore.deleteVideo(videoId);
        }
        // onRemoved is optional and runs only when at least one id was revoked.
        if (onRemoved != null && !revoked.isEmpty()) {
            onRemoved.run();
        }
    }
}
