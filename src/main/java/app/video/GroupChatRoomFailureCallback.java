/*
 * Receives the results of a live group chat room query for one thread and forwards them to
 * GroupChatRoomGraphService. GroupChatRoomRunnable creates it with fetch type 2 and hands it to
 * the live query manager. onSuccess pulls the chat room model out of the GraphQL data and passes
 * it, with logging info, to deliverResult. onFailure clears the thread's pending future and
 * reports the error to the thread view if its handle is still available.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape0S0200000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class GroupChatRoomFailureCallback implements ResultCallback {

    public final GroupChatRoomGraphService service;
    public final int fetchType;
    public final FreddieMessengerParams params;

    public GroupChatRoomFailureCallback(GroupChatRoomGraphService service, int fetchType, FreddieMessengerParams params) {
        this.service = service;
        this.fetchType = fetchType;
        this.params = params;
    }

    @Override
    public final void onSuccess(Object o) {
        GraphQLResult graphQLResult = (GraphQLResult) o;
        GroupChatRoomGraphService graphService = service;
        FreddieMessengerParams freddieMessengerParams = params;
        // Same extraction as GroupChatRoomSuccessCallback except for the last getChildAs argument. A null
        // result or null data still delivers a null model.
        GSTModelShape0S0200000 model = graphQLResult != null && graphQLResult.data != null ? (GSTModelShape0S0200000) ((GSTModelShape1S0000000) graphQLResult.data).getChildAs(-622230138, GSTModelShape0S0200000.class, -535351781) : null;
        // When the result is null, logging uses NO_DATA and the injected clock's current time. The
        // name comes from getFetchTypeName, so the fixed fetch type 2 logs as initial_load.
        GroupChatRoomGraphService.deliverResult(graphService, freddieMessengerParams, model, fetchType, new FetchLoggingInfo(FetchLoggingInfo.newBuilder(graphQLResult == null ? PageDataSource.NO_DATA : graphQLResult.trace, graphQLResult == null ? ((Clock2) ServiceLocator.get(4, 7, graphService.injector)).now() : graphQLResult.timestamp, BaseGraphService.getFetchTypeName(fetchType))));
    }

    @Override
    public final void onFailure(Throwable th) {
        GroupChatRoomGraphService graphService = service;
        LongSparseMap requests = graphService.requestMap;
        PendingGroupRequest pendingGroupRequest = (PendingGroupRequest) requests.get(params.threadId);
        // A missing entry means no view is attached for this thread, either never or since
        // onSessionDetached, so the failure is dropped.
        if (pendingGroupRequest != null) {
            pendingGroupRequest.future = null;
            ThreadViewHandle threadViewHandle = (ThreadViewHandle) ((PendingThreadViewRequest) pendingGroupRequest).handleRef.get();
            if (threadViewHandle != null) {
                threadViewHandle.threadView.onGraphServiceFailure(params.threadId, fetchType, th);
            }
        }
    }
}
