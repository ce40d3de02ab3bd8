/*
 * Deferred job that moves one thread's load status from 2 to 1. It acts only when the session
 * exists, is ready and has a load requested. It then tells the sync manager's listener, passing
 * reasonCode and the pending send text, and publishes the state.
 */
package app.video;

public final class ThreadLoadTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.freddie.messenger.data.services.threadview.FreddieMessengerThreadViewServiceImpl$6";
    public final FreddieSyncManager syncManager;
    public final long threadKey;
    public final int reasonCode;

    public ThreadLoadTask(FreddieSyncManager freddieSyncManager, long j, int i) {
        this.syncManager = freddieSyncManager;
        this.threadKey = j;
        this.reasonCode = i;
    }

    @Override
    public final void run() {
        FreddieSyncManager freddieSyncManager = this.syncManager;
        long j = this.threadKey;
        int i = this.reasonCode;
        ThreadViewState threadViewState = (ThreadViewState) freddieSyncManager.sessionMap.get(j);
        // All four conditions must hold. After the status becomes 1, a repeat run does nothing, so
        // the notification fires once per status of 2.
        if (threadViewState != null && threadViewState.isReady && threadViewState.isLoadRequested && threadViewState.loadStatus == 2) {
            threadViewState.loadStatus = 1;
            ThreadViewCallback threadViewCallback = freddieSyncManager.listener;
            // The listener is optional, but the state is published either way.
            if (threadViewCallback != null) {
                threadViewCallback.onStatusChangedWithReason(threadViewState.params, i, threadViewState.pendingSendText);
            }
            FreddieSyncManager.publishState(freddieSyncManager, threadViewState);
        }
    }
}
