package app.video;

import android.content.Intent;

import java.util.concurrent.Executor;

/**
 * Attaches picked media to a bug report: copies run on a background executor (MediaCopyTask),
 * their callbacks on the main thread.
 */
public final class ImageUploader {
    public final AnalyticsLogger6 analyticsLogger;
    public final BackgroundExecutor executor;
    public final Executor callbackExecutor;

    public ImageUploader(InjectorLike injector) {
        this.analyticsLogger = (AnalyticsLogger6) ServiceLocator.getService(0, 34199, injector);
        this.executor = ExecutorsModule.getBackgroundExecutor(injector);
        this.callbackExecutor = ExecutorsModule.getMainScheduler(injector);
    }

    /** Asks for an image or an mp4 video. */
    public Intent createIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/mp4"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }
}
