/*
 * Holds the in-flight HttpUriRequest so another thread can abort it; both methods lock the handle.
 */
package app.video;

import org.apache.http.client.methods.HttpUriRequest;

public final class HttpRequestHandle {
    public PendingHttpRequest pendingRequest;
    private HttpUriRequest request;

    public final synchronized void setHttpRequest(HttpUriRequest httpUriRequest) {
        this.request = httpUriRequest;
    }

    /**
     * Only the first cancel after a request is set returns true, because the field is cleared.
     */
    public final synchronized boolean cancel() {
        if (this.request != null) {
            this.request.abort();
            this.request = null;
            return true;
        }
        return false;
    }
}
