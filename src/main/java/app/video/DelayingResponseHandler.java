/*
 * Wraps another response handler: each response first waits delayMs, then either fails with
 * SocketTimeoutException or goes to the delegate, as chosen by throwTimeout.
 */
package app.video;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class DelayingResponseHandler implements ResponseHandler {
    private final ResponseHandler delegate;
    private final int delayMs;
    private final boolean throwTimeout;

    public DelayingResponseHandler(ResponseHandler responseHandler, int i, boolean z) {
        this.delegate = responseHandler;
        this.delayMs = i;
        this.throwTimeout = z;
    }

    @Override // org.apache.http.client.ResponseHandler
    public final Object handleResponse(HttpResponse httpResponse) throws IOException {
        try {
            // An interrupt ends the sleep early and is swallowed, so the thread's interrupt flag
            // stays cleared and handling carries on.
            Thread.sleep(this.delayMs);
        } catch (InterruptedException ignored) {
        }
        // When set, the delegate never sees the response.
        if (this.throwTimeout) {
            throw new SocketTimeoutException();
        }
        return this.delegate.handleResponse(httpResponse);
    }
}
