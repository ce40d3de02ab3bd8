/*
 * Hands out one shared UploadManager, created on the first get call.
 */
package app.video;

/**
 * The app's one upload client.
 */
public final class UploadManager {
    private static UploadManager instance;

    public final UploadService client = new UploadService();

    /**
     * Synchronized, so two first calls at the same moment cannot create two instances.
     */
    public static synchronized UploadManager get(InjectorContext injector) {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }
}
