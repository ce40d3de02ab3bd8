package app.video;

import java.util.ArrayList;
import java.util.List;

/**
 * A request that its starter can cancel; the listeners added are told once, and a listener added
 * after the cancel is told at once.
 */
public final class CancellableRequest {
    public boolean cancelled;
    private final List<OnCancelListener> listeners = new ArrayList<>();

    public void addCancelListener(OnCancelListener listener) {
        synchronized (this) {
            if (!cancelled) {
                listeners.add(listener);
                return;
            }
        }
        listener.onCancel();
    }

    public void cancel() {
        List<OnCancelListener> toTell;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCancelListener listener : toTell) {
            listener.onCancel();
        }
    }
}
