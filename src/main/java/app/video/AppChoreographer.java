/*
 * Defines the choreographer contract: submitting prioritized tasks to executors, tracking UI
 * loading tasks by caller object, and reporting readiness and busy state.
 */
package app.video;

import java.util.concurrent.ExecutorService;

public interface AppChoreographer {
    void addUiLoadingAsyncTask(Object obj);

    boolean hasUiLoadingTasks();

    boolean isReady();

    void removeUiLoadingAsyncTask(Object obj);

    ChoreographerFuture submitTaskOnExecutor(String str, Runnable runnable, Integer num, ExecutorService executorService);

    ChoreographerFuture submitTaskOnType(String str, Runnable runnable, Integer num, Integer num2);
}
