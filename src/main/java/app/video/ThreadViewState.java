/*
 * Mutable per-thread session record stored in FreddieSyncManager.sessionMap and changed in place
 * by the thread tasks. The constructor sets the initial ThreadInfo from ThreadInfoFactory, copies
 * hasPendingUpdate from the params, and creates a logger. It holds the session holder only weakly.
 * ThreadLoadTask and ThreadSendTask move loadStatus and sendStatus from 2 to 1.
 * ThreadAdminUpdateTask replaces threadInfo, and MessageUpdateTask sets hasPendingUpdate.
 */
package app.video;

import com.facebook.inject.APAProviderShapeDefault;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ThreadViewState {
    public FetchLoggingInfo threadKeyHolder;
    public ThreadInfo threadInfo;
    public InThreadInitialPromptPlugin promptPlugin;
    public ImmutableList messageList = ImmutableList.of();
    public List participantList = ImmutableList.of();
    /**
     * Starts at 0, so ThreadSendTask acts only after other code sets this to 2.
     */
    public int sendStatus = 0;
    /**
     * Starts at 2, the value ThreadLoadTask requires before it moves the status to 1.
     */
    public int loadStatus = 2;
    public String pendingSendId = null;
    public String pendingSendText = null;
    public Throwable loadError;
    public final FreddieMessengerParams params;
    public ThreadLogger logger;
    public boolean hasPendingUpdate;
    public boolean isReady;
    public boolean isSendRequested;
    public boolean isLoadRequested;
    public final WeakReference viewListenerRef;

    public ThreadViewState(FreddieMessengerParams freddieMessengerParams, SessionHolder sessionHolder, InThreadInitialPromptPlugin inThreadInitialPromptPlugin, APAProviderShapeDefault provider) {
        this.params = freddieMessengerParams;
        this.threadInfo = ThreadInfoFactory.createThreadInfo(freddieMessengerParams);
        // A WeakReference does not by itself keep the session holder from being collected, so code
        // reading it must handle a null result.
        this.viewListenerRef = new WeakReference<>(sessionHolder);
        this.promptPlugin = inThreadInitialPromptPlugin;
        this.logger = new ThreadLoggerImpl(provider, freddieMessengerParams.loggerParams);
        this.hasPendingUpdate = freddieMessengerParams.hasPendingUpdate;
    }

    /**
     * Returns a key only when threadKey is non-null and either has type ONE_TO_ONE or is a
     * one-to-one variant. For example, otherUserFbId 42 gives UserKey.fromId("42"). Any other key,
     * or a null one, gives null.
     */
    public static UserKey getOneToOneUserKey(ThreadViewState threadViewState) {
        ThreadKey threadKey = threadViewState.params.threadKey;
        return (threadKey == null || threadKey.type != ComponentType.ONE_TO_ONE && !ThreadKey.isOneToOneVariant(threadKey)) ? null : UserKey.fromId(Long.toString(threadKey.otherUserFbId));
    }
}
