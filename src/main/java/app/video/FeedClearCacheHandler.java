/*
 * Runs every operation through the given OperationRunner and returns its result unchanged. For
 * feed_clear_cache with clearCacheResetFeedLoader set in the extras, it then hands feedController
 * a FeedDataLoaderHandler1 carrying clear_cache_reason, after the operation has returned.
 */
package app.video;

import android.os.Bundle;

import com.facebook.fbservice.service.OperationResult;

public final class FeedClearCacheHandler implements OperationPerformer {
    public final ServiceProvider clearCacheProvider;

    private FeedClearCacheHandler(InjectorContext gp) {
        // The result is discarded; the call ensures the shared FeedCacheSingleton exists before
        // this handler is built.
        FeedCacheSingleton.getInstance(gp);
        this.clearCacheProvider = ServiceLocator.getProvider(41585, gp);
        this.feedController = MainThreadExecutor.getInstance(gp);
    }

    public static final FeedClearCacheHandler create(InjectorContext gp) {
        return new FeedClearCacheHandler(gp);
    }

    public final BackgroundThreadPoster feedController;

    public final OperationResult performOperation(OperationParams operationParams, OperationRunner operationRunner) {
        String str = operationParams.name;
        String str2 = "feed_clear_cache";
        OperationResult operationResultSuccess;
        if (str2.equals(str)) {
            operationResultSuccess = operationRunner.runOperation(operationParams);
            Bundle bundle = operationParams.extras;
            if (bundle.getBoolean("clearCacheResetFeedLoader")) {
                // Bundle.getInt yields 0 when the key is absent, so a missing reason is passed on
                // as 0.
                int i = bundle.getInt("clear_cache_reason");
                this.feedController.runNowOrPost(new FeedDataLoaderHandler1(this, i));
            }
        } else {
            operationResultSuccess = operationRunner.runOperation(operationParams);
        }
        return operationResultSuccess;
    }
}
