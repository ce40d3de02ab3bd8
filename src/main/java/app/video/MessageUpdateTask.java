/*
 * Deferred job that signals an update for one thread. It captures the updates service, the thread
 * params and a timestamp. When run, it looks up the thread's weak entry in the service's
 * messageCache and dereferences it to find the subscriber. If the subscriber is still alive, it
 * posts a ThreadViewCallbackTask to that subscriber's sync-manager handler and marks the thread's
 * session as having a pending update. If the entry is missing or has been collected, it does
 * nothing.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class MessageUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.freddie.messenger.data.services.updates.FreddieMessageUpdatesServiceImpl$1";
    public final MessageUpdatesService messageUpdatesService;
    public final FreddieMessengerParams messengerParams;
    public final long timestamp;

    public MessageUpdateTask(MessageUpdatesService messageUpdatesService2, FreddieMessengerParams freddieMessengerParams, long j) {
        this.messageUpdatesService = messageUpdatesService2;
        this.messengerParams = freddieMessengerParams;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        UpdateSubscriber subscriber;
        MessageUpdatesService messageUpdatesService2 = this.messageUpdatesService;
        FreddieMessengerParams freddieMessengerParams = this.messengerParams;
        long j = this.timestamp;
        // The cache holds weak references, so a missing entry and a collected owner both leave
        // subscriber null and end the run without effect.
        WeakServiceRef weakServiceRef = (WeakServiceRef) messageUpdatesService2.messageCache.get(freddieMessengerParams.threadId);
        if (weakServiceRef == null) {
            subscriber = null;
        } else {
            subscriber = (UpdateSubscriber) weakServiceRef.ownerRef.get();
        }
        if (subscriber != null) {
            // Posting only queues the callback on the handler, so the flag below is set without
            // waiting for the callback to run.
            subscriber.syncManager.handler.post(new ThreadViewCallbackTask(subscriber, freddieMessengerParams, j));
            FreddieSyncManager freddieSyncManager = subscriber.syncManager;
            ThreadViewState threadViewState = (ThreadViewState) freddieSyncManager.sessionMap.get(freddieMessengerParams.threadId);
            // The flag only ever moves from false to true here, and a thread with no session in
            // sessionMap has nothing to flag.
            if (threadViewState != null && !threadViewState.hasPendingUpdate) {
                threadViewState.hasPendingUpdate = true;
            }
        }
    }
}
