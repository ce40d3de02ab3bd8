package app.video;

/**
 * Clears mIsFetchingThreadRange when the range request from FetchThreadRunnable reports back, so
 * status 4 or 5 can start another.
 */
public final class ClearFetchingListener implements ResultCallback {
    public final ThreadViewFetchServiceImpl service;

    public ClearFetchingListener(ThreadViewFetchServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void onResult(Object obj) {
        this.service.mIsFetchingThreadRange = false;
    }
}
