package app.video;

import com.google.common.collect.ImmutableList;

/**
 * What a thread view shows at one moment, as its sync manager publishes it to the view's
 * listeners: send and load status, thread info, messages, paging flags, prompt plugin, load error
 * and the logging info of the last fetch.
 */
public final class SyncSnapshot {
    public final int sendStatus;
    public final int loadStatus;
    public final ThreadInfo threadInfo;
    public final ImmutableList messageList;
    public final boolean hasNewerMessages;
    public final boolean hasOlderMessages;
    public final boolean hasPendingUpdate;
    public final InThreadInitialPromptPlugin promptPlugin;
    public final Throwable loadError;
    public final FetchLoggingInfo threadKeyHolder;

    public SyncSnapshot(int sendStatus, int loadStatus, ThreadInfo threadInfo, ImmutableList messageList, boolean hasNewerMessages,
            boolean hasOlderMessages, boolean hasPendingUpdate, InThreadInitialPromptPlugin promptPlugin, Throwable loadError,
            FetchLoggingInfo threadKeyHolder) {
        this.sendStatus = sendStatus;
        this.loadStatus = loadStatus;
        this.threadInfo = threadInfo;
        this.messageList = messageList;
        this.hasNewerMessages = hasNewerMessages;
        this.hasOlderMessages = hasOlderMessages;
        this.hasPendingUpdate = hasPendingUpdate;
        this.promptPlugin = promptPlugin;
        this.loadError = loadError;
        this.threadKeyHolder = threadKeyHolder;
    }
}
