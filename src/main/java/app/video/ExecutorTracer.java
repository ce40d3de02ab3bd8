package app.video;

import android.os.Trace;

/**
 * Traces the tasks of an executor (service 34235): each task runs inside a trace section named
 * after its class.
 */
public class ExecutorTracer {
    public ExecutorTracer(InjectorLike injector) {
    }

    public Runnable wrap(Runnable task) {
        return () -> {
            Trace.beginSection(task.getClass().getSimpleName());
            try {
                task.run();
            } finally {
                Trace.endSection();
            }
        };
    }
}
