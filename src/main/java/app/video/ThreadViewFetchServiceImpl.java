/*
 * Turns session and status events for a thread view into fetch requests. onSessionAttached creates
 * the shared ThreadFetchRequest state and registers the listener with the mailbox through the
 * event queue. Status changes, timestamp updates and stored-procedure notifications then read that
 * state to queue thread, cursor or range fetches. onSessionDetached unregisters the listener,
 * drops any MQTT client and clears the state. The other calls need a live state and throw
 * NullPointerException before attach or after detach; a second attach throws
 * IllegalStateException.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.msys.mci.Execution;
import com.facebook.msys.mci.NetworkSession;
import com.facebook.msys.mci.NotificationCenter;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;
import com.facebook.inject.APAProviderShape0S0000000;

public final class ThreadViewFetchServiceImpl implements ThreadViewCallback {
    public ThreadFetchHelper helper;
    public ScopedProvider injector;
    /**
     * One reference per service, so attach and detach add and remove the same object.
     */
    public final FetchServiceRef listener = new FetchServiceRef(this);
    /**
     * Volatile because FetchThreadRunnable and ClearFetchingListener write it while dispatchFetch
     * reads it, possibly on different threads.
     */
    public volatile boolean mIsFetchingThreadRange = false;
    public final Executor mMainThreadExecutor = ExecutorFactory.create();
    /**
     * Null outside an attached session.
     */
    public ThreadFetchRequest state;

    public ThreadViewFetchServiceImpl(InjectorContext injectorContext) {
        this.injector = new ScopedProvider(7, injectorContext);
    }

    /**
     * Reads the thread id, timestamps, limit and offset from the current state and queues one
     * thread fetch, passing the thread id twice. The reason is only passed on to
     * FetchFinishedCallback.
     */
    public static void fetchThreads(ThreadViewFetchServiceImpl service, int reason) {
        Preconditions.checkNotNull(service.state);
        MsysFetchClient msysFetchClient = (MsysFetchClient) ServiceLocator.get(3, 33291, service.injector);
        long threadId = service.state.threadId;
        Long timestamp = service.state.timestamp;
        Long endTimestamp = service.state.endTimestamp;
        int limit = service.state.limit.get();
        int offset = service.state.offset.get();
        FetchFinishedCallback fetchFinishedCallback = new FetchFinishedCallback(service, reason);
        MsysRequestBuilder msysRequestBuilder = new MsysRequestBuilder(msysFetchClient.mQueue);
        msysRequestBuilder.setCallback(fetchFinishedCallback);
        msysFetchClient.mQueue.enqueue(new FetchThreadsRequest(msysRequestBuilder, 0, limit, offset, threadId, threadId, null, timestamp, endTimestamp, false, false, true, false, true, true));
    }

    private void dispatchFetch(int i) {
        Preconditions.checkNotNull(this.state);
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 9:
                ((Executor) ServiceLocator.get(5, 34267, this.injector)).execute(new FetchRetryRunnable(this, i));
                return;
            case 4:
            case 5:
                // A 4 or 5 that arrives while a range fetch runs starts none.
                if (!this.mIsFetchingThreadRange) {
                    ((Executor) ServiceLocator.get(5, 34267, this.injector)).execute(new FetchThreadRunnable(this));
                }
                break;
            case 6:
            // Statuses 6 and 7 are accepted without a fetch.
            case 7:
                // these status changes need no fetch
                break;
            default:
                // Any other status throws, with the value appended to the message.
                throw new IllegalStateException(ConcatUtil.concat(ExtraObjectsMethodsForWeb.$const$string(193), i));
        }
    }

    @Override
    public final void onStatusChanged(FreddieMessengerParams freddieMessengerParams, int i) {
        dispatchFetch(i);
    }

    @Override
    public final void onStatusChangedWithReason(FreddieMessengerParams freddieMessengerParams, int i, String str) {
        dispatchFetch(i);
    }

    @Override
    public final void onTimestampUpdated(FreddieMessengerParams freddieMessengerParams, long timestamp) {
        Preconditions.checkNotNull(this.state);
        Preconditions.checkNotNull(this.state);
        ThreadFetchRequest threadFetchRequest = this.state;
        boolean shouldFetch = false;
        // Fetches only when a pending marker is set. The timestamp is stored and the marker
        // cleared first, so a second update with pending at 0 does nothing.
        if (threadFetchRequest.pending.get() != 0L) {
            threadFetchRequest.timestamp = timestamp;
            threadFetchRequest.pending.set(0L);
            shouldFetch = true;
        }
        if (shouldFetch) {
            fetchThreads(this, 2);
        }
    }

    @Override
    public final void onSessionAttached(FreddieMessengerParams freddieMessengerParams, ThreadViewHandle threadViewHandle) {
        // Requires that no session is attached.
        Preconditions.checkState(this.state == null);
        this.state = new ThreadFetchRequest(freddieMessengerParams, threadViewHandle, (Clock) ServiceLocator.get(0, 33585, this.injector));
        this.helper = new ThreadFetchHelper((APAProviderShape0S0000000) ServiceLocator.get(6, 25917, this.injector), freddieMessengerParams);
        EventQueue eventQueue = (EventQueue) ServiceLocator.get(2, 33985, this.injector);
        eventQueue.dispatcher = (EventDispatcher) ServiceLocator.get(4, 33971, this.injector);
        eventQueue.enqueue(new AddMailboxListener(this.listener));
    }

    @Override
    public final void onSessionDetached(FreddieMessengerParams freddieMessengerParams) {
        Preconditions.checkNotNull(this.state);
        EventQueue eventQueue = (EventQueue) ServiceLocator.get(2, 33985, this.injector);
        // Removes the same listener object that attach added.
        eventQueue.enqueue(new RemoveMailboxListener(this.listener));
        MqttConnectionHolder instance = MqttConnectionHolder.INSTANCE;
        // Under the holder's lock, an existing MQTT client triggers the same disconnect
        // notifications as MqttConnectionReceiver, is disconnected, and is set to null.
        synchronized (instance) {
            if (instance.mMqttClient != null) {
                Execution.executeAsync(new MqttDisconnectedTask("onMqttDisconnected"), 3);
                MsysNetworkState networkState = MsysNetworkState.INSTANCE;
                NetworkSession session = networkState.getSession();
                NotificationCenter notificationCenter = networkState.getNotificationCenter();
                if (session != null && notificationCenter != null) {
                    session.setNetworkStateDisconnected(notificationCenter);
                }
                instance.mMqttClient.disconnect();
                instance.mMqttClient = null;
            }
        }
        // Cleared last so the state check above passes; after this, attach may run again.
        this.state = null;
    }
}
