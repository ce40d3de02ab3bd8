/*
 * Holds one thread's params and its latest SyncSnapshot. FreddieSyncManager.publishState
 * overwrites latestState and notifies the listeners, and onEvent posts the stored snapshot for
 * each incoming event on the shared executor.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.base.Preconditions;

public final class FreddieThreadObserver extends ThreadViewSession {
    public final SessionHolder callbackHolder;
    public final FreddieSyncManager manager;
    public final FreddieMessengerParams params;
    public SyncSnapshot latestState;

    public boolean initialized = false;

    /**
     * Null params throw before createInitialState runs, so a constructed session always starts
     * with a snapshot.
     */
    public FreddieThreadObserver(final FreddieSyncManager manager, final FreddieMessengerParams freddieMessengerParams) {
        this.callbackHolder = new SessionHolder(this);
        this.manager = manager;
        this.params = freddieMessengerParams;
        Preconditions.checkNotNull(params);
        // Initialize data to snapshot
        latestState = ThreadInfoFactory.createInitialState(params);
    }

    @Override
    public final void onEvent(ThreadEvent eventId) {
        super.onEvent(eventId);

        SyncSnapshot syncSnapshot = this.latestState;
        ExecutorHolder.getExecutor().execute(new EventNotifier(eventId, syncSnapshot));
    }
}
