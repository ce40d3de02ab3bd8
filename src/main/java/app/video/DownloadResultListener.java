package app.video;

/**
 * Told when an app-module download is done.
 */
public interface DownloadResultListener {
    void onResult(DownloadResult result);
}
