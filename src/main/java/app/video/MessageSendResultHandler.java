/*
 * Applies a send outcome to one optimistic message in the local thread. On success it upserts the
 * server messages, tells a hosting story fragment that a message was sent, and queues a thread
 * update from the earlier of the two timestamps. On no network it re-posts the message with the
 * failed marker.
 */
package app.video;

import android.text.TextUtils;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

public final class MessageSendResultHandler {
    public final FreddieSendMessageMutator mutator;
    public final ThreadViewMessage offlineMessage;
    public final InitialMessageCallbackHolder callback;
    public final FreddieMessengerParams params;

    public MessageSendResultHandler(FreddieSendMessageMutator mutator, ThreadViewMessage offlineMessage,
                                    InitialMessageCallbackHolder callback, FreddieMessengerParams params) {
        this.mutator = mutator;
        this.offlineMessage = offlineMessage;
        this.callback = callback;
        this.params = params;
    }

    public final void onNoNetwork(ThreadViewMessage message) {
        ThreadViewMessage threadViewMessage = FreddieSendMessageMutator.attachMarker(this.mutator, message, ComponentType.MARKER_FAILED);
        FreddieSendMessageMutator mutator = this.mutator;
        FreddieMessengerParams params = this.params;
        Throwable throwable = new Throwable("No network");
        FreddieSendMessageMutator.postMessage(mutator, params, threadViewMessage);
    }

    /**
     * params comes from the caller rather than the field; every caller passes the same params the
     * handler was built with.
     */
    public final void onSuccess(ImmutableList list, FreddieMessengerParams params) {
        FreddieSendMessageMutator mutator = this.mutator;
        ThreadViewMessage message = this.offlineMessage;
        InitialMessageCallbackHolder holder = this.callback;
        MessageUpdatesService mus = (MessageUpdatesService) ServiceLocator.get(0, 33249, mutator.mInjector);
        long threadId = params.threadId;
        ImmutableList list2 = list;
        // The upsert is posted before the checks below, even for a null or empty list.
        mus.handler.post(new UpsertMessagesRunnable(mus, threadId, list2, true));

        if (list != null && !list.isEmpty()) {
            ThreadViewMessage realMessage = (ThreadViewMessage) list.get(0);
            // Needs a holder whose fragment has a non-empty story id. holder.callback, its
            // fragment and storyInfo are dereferenced without null checks.
            if (holder != null && !TextUtils.isEmpty(holder.callback.fragment.storyInfo.storyId)) {
                FeedInlineMessagingBottomSheetFragment fragment = holder.callback.fragment;
                fragment.wrapper.onMessageSent(fragment.storyInfo.storyId);
            }
            MessageUpdatesService mus2 = (MessageUpdatesService) ServiceLocator.get(0, 33249, mutator.mInjector);
            // The update starts from the earlier of the two timestamps; for example, 1000 for the
            // optimistic copy and 998 for the server copy gives 998, so neither copy's time is
            // skipped.
            long minimumTimeStamp = Math.min(message.timestamp, realMessage.timestamp);
            mus2.handler.post(new MessageUpdateTask(mus2, params, minimumTimeStamp));
        }

    }
}
