package app.video;

import android.os.Handler;

/**
 * Handler scheduler that does not post when the caller is already on the handler's thread.
 */
public final class LooperCheckingScheduler extends HandlerScheduler {
    public LooperCheckingScheduler(Handler handler, ExecutorTracer tracer) {
        super(handler, tracer);
    }

    @Override
    public final void execute(Runnable command) {
        // Runs the task inline when already on the handler's thread.
        if (this.handler.getLooper().getThread() == Thread.currentThread()) {
            // Runs synchronously, so the task finishes before execute returns.
            wrap(command).run();
        } else {
            super.execute(command);
        }
    }
}
