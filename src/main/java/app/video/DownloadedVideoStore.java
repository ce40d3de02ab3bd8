/*
 * Maps each video id to an .mp4 file in an app-private directory and deletes such files; one
 * shared instance is built lazily from the application context.
 */
package app.video;

import android.content.Context;

import java.io.File;

/**
 * The files of the videos downloaded for offline viewing, one per video id, in the app's private
 * storage.
 */
public final class DownloadedVideoStore {
    private static volatile DownloadedVideoStore instance;
    private final File directory;

    private DownloadedVideoStore(Context context) {
        // getDir creates the directory when it is missing.
        this.directory = context.getDir("offline_videos", Context.MODE_PRIVATE);
    }

    public static DownloadedVideoStore getInstance(InjectorContext injector) {
        // Double-checked locking on the volatile field builds the instance at most once, even when
        // threads race.
        if (instance == null) {
            synchronized (DownloadedVideoStore.class) {
                if (instance == null) {
                    instance = new DownloadedVideoStore(((ServiceLocator) injector.getApplicationInjector()).getContext());
                }
            }
        }
        return instance;
    }

    public File getVideoFile(String videoId) {
        // For example, id "42" maps to 42.mp4 in the store's directory; the id becomes the file
        // name unchecked.
        return new File(directory, videoId + ".mp4");
    }

    public boolean deleteVideo(String videoId) {
        // Returns false when the file is absent or cannot be removed.
        return getVideoFile(videoId).delete();
    }
}
