package app.video;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The outcome of one app-module download once it is done: its status (1 when the module was
 * stored) or the error that stopped it. Each listener is told once, on its executor, whether it
 * was added before or after the download ended.
 */
public final class DownloadResult {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception error;

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }

    /** Ends the download with its status or its error and tells the listeners waiting. */
    void finish(Object status, Exception failure) {
        List<Runnable> listeners;
        synchronized (this) {
            result = status;
            error = failure;
            done = true;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public void addListener(Executor executor, DownloadResultListener listener) {
        Runnable tell = () -> executor.execute(() -> listener.onResult(this));
        synchronized (this) {
            if (!done) {
                waiting.add(tell);
                return;
            }
        }
        tell.run();
    }
}
