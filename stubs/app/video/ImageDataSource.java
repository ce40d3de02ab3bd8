/*
 * Unlike Fresco's data source, close neither closes the result nor reports a cancellation to
 * pending subscribers, and progress is never reported.
 */
package app.video;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the image pipeline's data source: the pending result of one fetch. Subscribers are
 * told on their executors once it has a result or has failed (at once if it already has).
 */
public class ImageDataSource {
    private final List<Object[]> subscribers = new ArrayList<>();
    private Object result;
    private Throwable failure;
    private boolean finished;
    private boolean closed;

    public synchronized Object getResult() {
        return result;
    }

    public synchronized boolean hasResult() {
        return result != null;
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    public synchronized Throwable getFailure() {
        return failure;
    }

    /** Drops the result; whoever took it from getResult owns it. */
    public synchronized boolean close() {
        boolean wasOpen = !closed;
        closed = true;
        result = null;
        subscribers.clear();
        return wasOpen;
    }

    public void subscribe(DataSourceSubscriber listener, Executor executor) {
        synchronized (this) {
            if (closed) {
                return;
            }
            if (!finished) {
                subscribers.add(new Object[] {listener, executor});
                return;
            }
        }
        notify(listener, executor);
    }

    public void setResult(Object value) {
        synchronized (this) {
            result = value;
        }
        finish();
    }

    public void setFailure(Throwable error) {
        synchronized (this) {
            failure = error;
        }
        finish();
    }

    private void finish() {
        List<Object[]> waiting;
        synchronized (this) {
            finished = true;
            waiting = new ArrayList<>(subscribers);
            subscribers.clear();
        }
        for (Object[] subscriber : waiting) {
            notify((DataSourceSubscriber) subscriber[0], (Executor) subscriber[1]);
        }
    }

    private void notify(DataSourceSubscriber listener, Executor executor) {
        boolean failed = getFailure() != null;
        executor.execute(() -> {
            if (failed) {
                listener.onStart(this);
            } else {
                listener.onFinish(this);
            }
        });
    }
}
