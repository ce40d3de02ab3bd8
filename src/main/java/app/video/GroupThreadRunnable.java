/*
 * Starts a live query for one MessageWindowFetcher thread when run. It registers the prebuilt
 * request under the cache key with the live query manager found through the fetcher's injector.
 * Results arrive on the fetcher's executor at a GroupThreadFailureCallback fixed to fetch type 2.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class GroupThreadRunnable implements Runnable {

    public final MessageWindowFetcher service;
    public final String cacheKey;
    public final GraphQLRequest request;
    public final FreddieMessengerParams params;

    public GroupThreadRunnable(MessageWindowFetcher messageWindowFetcher, String str, GraphQLRequest graphQLRequest2, FreddieMessengerParams freddieMessengerParams) {
        this.service = messageWindowFetcher;
        this.cacheKey = str;
        this.request = graphQLRequest2;
        this.params = freddieMessengerParams;
    }

    @Override
    public final void run() {
        LiveQueryManager queryManager = (LiveQueryManager) ServiceLocator.get(1, 33810, service.injector);
        String str = cacheKey;
        GraphQLRequest graphQLRequest2 = request;
        // Fetch type 2 makes the logged fetch type name initial_load.
        GroupThreadFailureCallback groupThreadFailureCallback = new GroupThreadFailureCallback(service, 2, params);
        MessageWindowFetcher messageWindowFetcher = service;
        queryManager.start(str, graphQLRequest2, groupThreadFailureCallback, messageWindowFetcher.executor);
    }
}
