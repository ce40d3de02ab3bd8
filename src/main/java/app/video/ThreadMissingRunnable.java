/*
 * Reports a missing thread to the thread view's listener as a graph service failure. The report
 * carries the thread id from the service's current request, the handler's request id and a
 * Throwable stating that the thread does not exist.
 */
package app.video;

import com.google.common.base.Preconditions;

public final class ThreadMissingRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.messaginginblue.threadview.data.services.fetch.impl.msys.MsysThreadViewFetchServiceImpl$2$1";

    public final ThreadFetchResultHandler callback;

    public ThreadMissingRunnable(ThreadFetchResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The service state must be set by the time this runs. A null state throws
        // NullPointerException before any listener is called.
        Preconditions.checkNotNull(callback.service.state);
        ThreadFetchResultHandler handler = callback;
        ThreadFetchRequest request = handler.service.state;
        ThreadViewHandle threadView = request.handle;
        long threadId = request.params.threadId;
        int requestId = handler.requestId;
        Throwable e = new Throwable("thread does not exist");
        threadView.listener.onGraphServiceFailure(threadId, requestId, e);
    }
}
