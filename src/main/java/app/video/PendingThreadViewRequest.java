package app.video;

import java.lang.ref.WeakReference;

/**
 * A thread view's request held by a graph service while the view is attached; the view is held
 * weakly so a result for a view that went away is dropped.
 */
public abstract class PendingThreadViewRequest {
    public final WeakReference<ThreadViewHandle> handleRef;

    protected PendingThreadViewRequest(ThreadViewHandle viewHandle) {
        this.handleRef = new WeakReference<>(viewHandle);
    }
}
