/*
 * Deferred job that moves one thread's send status from 2 to 1, then notifies the listener and
 * publishes the state. ThreadViewState starts sendStatus at 0, so this task has effect only after
 * other code sets the status to 2 and sets isSendRequested and pendingSendId. Unlike
 * ThreadLoadTask, it passes pendingSendId as the callback's third argument.
 */
package app.video;

public final class ThreadSendTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.freddie.messenger.data.services.threadview.FreddieMessengerThreadViewServiceImpl$5";
    public final FreddieSyncManager syncManager;
    public final long threadKey;
    public final int reasonCode;

    public ThreadSendTask(FreddieSyncManager freddieSyncManager, long j, int i) {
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
        if (threadViewState != null) {
            // Read once, so the null check and the callback argument use the same value.
            String str = threadViewState.pendingSendId;
            // Once the status is 1, a repeated run fails this check and does nothing.
            if (str != null && threadViewState.isReady && threadViewState.isSendRequested && threadViewState.sendStatus == 2) {
                threadViewState.sendStatus = 1;
                ThreadViewCallback threadViewCallback = freddieSyncManager.listener;
                if (threadViewCallback != null) {
                    threadViewCallback.onStatusChangedWithReason(threadViewState.params, i, str);
                }
                FreddieSyncManager.publishState(freddieSyncManager, threadViewState);
            }
        }
    }
}
