/*
 * Bundles the upload manager and background executor that the photo send path uses to run uploads.
 */
package app.video;

import java.util.concurrent.ExecutorService;

public final class PhotoUploadDependencies {
    public final UploadManager uploadManager;
    public final ExecutorService executor;

    public PhotoUploadDependencies(InjectorContext gp) {
        this.uploadManager = UploadManager.get(gp);
        this.executor = ExecutorsModule.getBackgroundExecutor(gp);
    }
}
