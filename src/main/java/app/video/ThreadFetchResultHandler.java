/*
 * Callback for a thread-existence check on ThreadViewFetchServiceImpl. A true result starts the
 * fetch for the stored request id. A false or null result schedules ThreadMissingRunnable on the
 * service executor to report the failure.
 */
package app.video;

public final class ThreadFetchResultHandler implements ResultCallback7 {

    public final int requestId;
    public final ThreadViewFetchServiceImpl service;

    public ThreadFetchResultHandler(ThreadViewFetchServiceImpl service, int requestId) {
        this.service = service;
        this.requestId = requestId;
    }

    @Override
    public void onCheckResult(Object obj) {
        Boolean result = (Boolean) obj;
        if (result != null && result.booleanValue()) {
            ThreadViewFetchServiceImpl.fetchThreads(this.service, this.requestId);
        } else {
            this.service.executor.execute(new ThreadMissingRunnable(this));
        }
    }
}
