/*
 * Starts a live query for one group chat room thread when run. It looks up the live query manager
 * through the service's injector and registers the prebuilt request under the cache key. Results
 * go to a GroupChatRoomFailureCallback fixed to fetch type 2 on the service's executor.
 * onTimestampUpdated builds these and submits them to an executor service.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class GroupChatRoomRunnable implements Runnable {

    public final GroupChatRoomGraphService service;
    public final String cacheKey;
    public final GraphQLRequest request;
    public final FreddieMessengerParams params;

    public GroupChatRoomRunnable(GroupChatRoomGraphService groupChatRoomGraphService, String str, GraphQLRequest graphQLRequest2, FreddieMessengerParams freddieMessengerParams) {
        this.service = groupChatRoomGraphService;
        this.cacheKey = str;
        this.request = graphQLRequest2;
        this.params = freddieMessengerParams;
    }

    @Override
    public final void run() {
        LiveQueryManager queryManager = (LiveQueryManager) ServiceLocator.get(1, 33810, service.injector);
        String str = cacheKey;
        GraphQLRequest graphQLRequest2 = request;
        GroupChatRoomFailureCallback groupChatRoomFailureCallback = new GroupChatRoomFailureCallback(service, 2, params);
        GroupChatRoomGraphService groupChatRoomGraphService = service;
        queryManager.start(str, graphQLRequest2, groupChatRoomFailureCallback, groupChatRoomGraphService.executor);
    }
}
