/*
 * Timeout callback posted by startSignalInternal. When it fires it ends the signal if the key
 * still exists, and it holds the key weakly so a pending timeout does not keep the key alive.
 */
package app.video;

import java.lang.ref.WeakReference;

public final class SignalTimeoutCleanupRunnable implements Runnable {
    public final BusySignalHandler handler;
    private final WeakReference ref;

    public SignalTimeoutCleanupRunnable(BusySignalHandler handler, Object signalKey) {
        this.handler = handler;
        this.ref = new WeakReference(signalKey);
    }

    @Override
    public final void run() {
        Object keyObject = this.ref.get();
        if (keyObject != null) {
            this.handler.endSignalInternal(keyObject);
        }
    }
}
