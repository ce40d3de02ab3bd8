/*
 * Starts a range fetch for the current thread and raises the service's busy flag, which
 * ClearFetchingListener lowers when the request reports back. It first widens the fetch limit to
 * twenty past the current message count. It then queues a range request with Long.MAX_VALUE as the
 * timestamp and -1 as the range limit.
 */
package app.video;

import com.google.common.base.Preconditions;

public final class FetchThreadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.messaginginblue.threadview.data.services.fetch.impl.msys.MsysThreadViewFetchServiceImpl$4";
    public final ThreadViewFetchServiceImpl service;

    public FetchThreadRunnable(ThreadViewFetchServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void run() {
        ThreadViewFetchServiceImpl service = this.service;
        Preconditions.checkNotNull(service.state);
        // The flag is set before queuing, so dispatchFetch skips further range fetches for
        // statuses 4 and 5 while this one runs.
        service.mIsFetchingThreadRange = true;
        ThreadFetchRequest request = service.state;
        // Locked on the request so the count read and the limit write happen together; 35 messages
        // give a limit of 55.
        synchronized (request) {
            request.limit.set(request.messageCount.get() + 20);
        }
        MsysFetchClient msysFetchClient = (MsysFetchClient) ServiceLocator.get(3, 33291, service.injector);
        Long threadId = service.state.threadId;
        Long maxTimestamp = Long.valueOf(Long.MAX_VALUE);
        Integer rangeLimit = Integer.valueOf(-1);
        ClearFetchingListener clearFetchingListener = new ClearFetchingListener(service);
        MsysRequestBuilder msysRequestBuilder = new MsysRequestBuilder(msysFetchClient.mQueue);
        msysRequestBuilder.setCallback(clearFetchingListener);
        msysFetchClient.mQueue.enqueue(new FetchRangeRequest(msysRequestBuilder, threadId, maxTimestamp, rangeLimit));
    }
}
