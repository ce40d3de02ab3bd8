package app.video;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

/**
 * Runs a conditional worker's tasks one after another on the calling (worker) thread, then its
 * completion callback if it has one. A failing task stops the run and reaches the caller.
 */
public final class ConditionalTaskRunner {
    private static final ConditionalTaskRunner INSTANCE = new ConditionalTaskRunner();

    public static ConditionalTaskRunner getInstance(InjectorContext injector) {
        return INSTANCE;
    }

    public void runTasks(String name, CallerContext callerContext, List<? extends Runnable> tasks, Runnable onComplete) {
        for (Runnable task : tasks) {
            task.run();
        }
        AndroidLogger.log(name, "Ran " + tasks.size() + " task(s)");
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
