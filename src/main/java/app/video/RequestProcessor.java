package app.video;

import com.facebook.http.interfaces.RequestPriority;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs PendingHttpRequest instances. submitRequest returns a future for the result, and the other
 * calls act on one request or on all of them.
 */
public interface RequestProcessor {
    void cancelAll();

    boolean cancelRequest(PendingHttpRequest pendingRequest);

    ListenableFuture submitRequest(PendingHttpRequest pendingRequest);

    String getProcessorId();

    void setMetaData(String str, String str2);

    void setRequestPriority(PendingHttpRequest pendingRequest, RequestPriority requestPriority);
}
