/*
 * Idle runnable created by ArticleIdleJobScheduler. It refers to the scheduler only through a
 * WeakReference, so a scheduled runnable does not keep the scheduler reachable, and passes its
 * executor and a fixed label to AbstractIdleRunnable.
 */
package app.video;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public final class UiIdleRunnable extends AbstractIdleRunnable {
    public final WeakReference owner;

    public UiIdleRunnable(ArticleIdleJobScheduler scheduler, ExecutorService executorService) {
        super(executorService, "IncrementalUiIdleJobManager.UiIdleIncrementalRunnable");
        this.owner = new WeakReference(scheduler);
    }
}
