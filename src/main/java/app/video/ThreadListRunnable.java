/*
 * Starts a live query for one ThreadFetcher thread when run. It registers the request under the
 * cache key and routes results to a ThreadListFailureCallback with fetch type 2 on the fetcher's
 * executor.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class ThreadListRunnable implements Runnable {

    public final ThreadFetcher service;
    public final String cacheKey;
    public final GraphQLRequest request;
    public final FreddieMessengerParams params;

    public ThreadListRunnable(ThreadFetcher threadFetcher, String str, GraphQLRequest graphQLRequest2, FreddieMessengerParams freddieMessengerParams) {
        this.service = threadFetcher;
        this.cacheKey = str;
        this.request = graphQLRequest2;
        this.params = freddieMessengerParams;
    }

    @Override
    public final void run() {
        ((LiveQueryManager) ServiceLocator.get(1, 33810, service.injector)).start(cacheKey, request, new ThreadListFailureCallback(service, 2, params), service.executor);
    }
}
