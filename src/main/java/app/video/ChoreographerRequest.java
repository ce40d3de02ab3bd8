/*
 * Mutable parameter bundle for one task submission; submit fills in the dispatcher, error reporter
 * and possibly the instrumentation, then validates the fields.
 */
package app.video;

import java.util.concurrent.ExecutorService;

public final class ChoreographerRequest {
    public ChoreographerDispatcher dispatcher;
    public ErrorReporter errorReporter;
    public Runnable runnable;
    public String description = null;
    public ExecutorService executor = null;
    public Integer priority = ComponentType.PRIORITY_NORMAL;
    public TaskInstrumentation instrumentation = ChoreographerTask.DEFAULT_INSTRUMENTATION;
}
