package app.video;

/**
 * Binds the video, app-module and background-service classes to their ids.
 */
final class VideoBindings {
    private VideoBindings() {
    }

    static void bind() {
        ServiceLocator.bind(34219, "AppModuleManager");
        ServiceLocator.bind(33647, "TempFileStore");
        ServiceLocator.bind(41722, "com.facebook.video.downloadmanager.DownloadManager");
    }
}
