/*
 * Timeout callback posted by addUiLoadingAsyncTask. After the delay it removes the caller's
 * loading task, holding the caller weakly so a pending timeout does not keep it alive.
 */
package app.video;

import java.lang.ref.WeakReference;

public final class UILoadingCleanupRunnable implements Runnable {
    public final LightweightAppChoreographer owner;
    private final WeakReference ref;

    public UILoadingCleanupRunnable(LightweightAppChoreographer owner, Object caller) {
        this.owner = owner;
        this.ref = new WeakReference(caller);
    }

    @Override
    public final void run() {
        this.owner.removeUiLoadingAsyncTask(this.ref.get());
    }
}
