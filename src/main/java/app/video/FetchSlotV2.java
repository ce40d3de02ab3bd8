package app.video;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * ThreadFetcher's request of one thread: its one running fetch.
 */
public final class FetchSlotV2 extends PendingThreadViewRequest {
    public ListenableFuture future;

    public FetchSlotV2(ThreadViewHandle viewHandle) {
        super(viewHandle);
    }
}
