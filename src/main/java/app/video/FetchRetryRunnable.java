/*
 * Queues a cursor fetch for the current thread. ThreadViewFetchServiceImpl hands it to an executor
 * for statuses 1, 2, 3 and 9. It reads the thread id and cursor from the service's shared state
 * and passes the status on to ThreadFetchResultHandler, which receives the fetch result.
 */
package app.video;

import com.google.common.base.Preconditions;

public final class FetchRetryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.messaginginblue.threadview.data.services.fetch.impl.msys.MsysThreadViewFetchServiceImpl$3";
    public final ThreadViewFetchServiceImpl service;
    public final int status;

    public FetchRetryRunnable(ThreadViewFetchServiceImpl service, int status) {
        this.service = service;
        this.status = status;
    }

    @Override
    public final void run() {
        ThreadViewFetchServiceImpl service = this.service;
        int status = this.status;
        // Throws NullPointerException if the session was detached before this ran, because
        // detaching clears state.
        Preconditions.checkNotNull(service.state);
        MsysFetchClient msysFetchClient = (MsysFetchClient) ServiceLocator.get(3, 33291, service.injector);
        long threadId = service.state.threadId;
        Integer cursor = service.state.cursor;
        ThreadFetchResultHandler resultHandler = new ThreadFetchResultHandler(service, status);
        MsysRequestBuilder msysRequestBuilder = new MsysRequestBuilder(msysFetchClient.mQueue);
        msysRequestBuilder.setCallback(resultHandler);
        msysFetchClient.mQueue.enqueue(new FetchCursorRequest(msysRequestBuilder, threadId, cursor));
    }
}
