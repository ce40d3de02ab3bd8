/*
 * Deferred job that switches one thread's view mode according to admin status. It writes 2 when
 * isAdmin is true and 0 otherwise. The change goes into the session's ThreadInfo, and the session
 * state is then published. If no session is registered for threadKey, it does nothing.
 */
package app.video;

public final class ThreadAdminUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.freddie.messenger.data.services.threadview.FreddieMessengerThreadViewServiceImpl$8";
    public final FreddieSyncManager syncManager;
    public final Long threadKey;
    public final boolean isAdmin;

    public ThreadAdminUpdateTask(FreddieSyncManager freddieSyncManager, Long l, boolean z) {
        this.syncManager = freddieSyncManager;
        this.threadKey = l;
        this.isAdmin = z;
    }

    @Override
    public final void run() {
        FreddieSyncManager freddieSyncManager = this.syncManager;
        Long l = this.threadKey;
        boolean z = this.isAdmin;
        ThreadViewState threadViewState = (ThreadViewState) freddieSyncManager.sessionMap.get(l);
        if (threadViewState != null) {
            // ThreadInfo is immutable, so the change is made on a builder copy, and a new
            // ThreadInfo replaces the old one before the state is published.
            ThreadInfoBuilder threadInfoBuilder = new ThreadInfoBuilder(threadViewState.threadInfo);
            int i = 2;
            if (!z) {
                i = 0;
            }
            threadInfoBuilder.viewMode = i;
            threadViewState.threadInfo = new ThreadInfo(threadInfoBuilder);
            FreddieSyncManager.publishState(freddieSyncManager, threadViewState);
        }
    }
}
