package app.video;

import com.facebook.http.interfaces.RequestPriority;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs PendingRequest3 instances. submitRequest returns a future for the result, and the other
 * calls act on one request or on all of them.
 */
public interface RequestProcessor {
    void cancelAll();

    boolean cancelRequest(PendingRequest3 pendingRequest);

    ListenableFuture submitRequest(PendingRequest3 pendingRequest);

    String getProcessorId();

    void setMetaData(String str, String str2);

    void setRequestPriority(PendingRequest3 pendingRequest, RequestPriority requestPriority);
}
