package app.video;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * MessageWindowFetcher's request of one thread: its running primary fetch (types 1-5, 8, 9) and
 * secondary fetch (types 6, 7).
 */
public final class FetchSlot extends PendingThreadViewRequest {
    public ListenableFuture primaryFuture;
    public ListenableFuture secondaryFuture;

    public FetchSlot(ThreadViewHandle viewHandle) {
        super(viewHandle);
    }
}
