package app.video;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * GroupChatRoomGraphService's request of one group thread: its running fetch.
 */
public final class PendingGroupRequest extends PendingThreadViewRequest {
    public ListenableFuture future;

    public PendingGroupRequest(ThreadViewHandle viewHandle) {
        super(viewHandle);
    }
}
