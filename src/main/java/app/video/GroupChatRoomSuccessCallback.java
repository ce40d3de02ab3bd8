/*
 * Handles the outcome of a one-shot group chat room request started by fetchWithType. onSuccess
 * pulls the chat room model out of the GraphQL data and hands it, with logging info, to
 * GroupChatRoomGraphService.deliverResult. onFailure clears the thread's stored future and reports
 * the error to the view if its handle is still there.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape0S0200000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class GroupChatRoomSuccessCallback implements ResultCallback {

    public final GroupChatRoomGraphService service;
    public final int fetchType;
    public final FreddieMessengerParams params;

    public GroupChatRoomSuccessCallback(GroupChatRoomGraphService service, int fetchType, FreddieMessengerParams params) {
        this.service = service;
        this.fetchType = fetchType;
        this.params = params;
    }

    @Override
    public final void onSuccess(Object o) {
        GraphQLResult graphQLResult = (GraphQLResult) o;
        // A null result or null data yields a null model, which deliverResult still passes to the
        // view as a null result.
        GSTModelShape0S0200000 model = graphQLResult != null && graphQLResult.data != null ? (GSTModelShape0S0200000) ((GSTModelShape1S0000000) graphQLResult.data).getChildAs(-622230138, GSTModelShape0S0200000.class, -1140869845) : null;
        // When the result is null, the trace is NO_DATA and the time comes from the injected
        // clock. For example, fetch type 4 logs with a null type name, since getFetchTypeName only
        // names 1, 2, 3 and 9.
        GroupChatRoomGraphService.deliverResult(service, params, model, fetchType, new FetchLoggingInfo(FetchLoggingInfo.newBuilder(graphQLResult == null ? PageDataSource.NO_DATA : graphQLResult.trace, graphQLResult == null ? ((Clock2) ServiceLocator.get(4, 7, service.injector)).now() : graphQLResult.timestamp, BaseGraphService.getFetchTypeName(fetchType))));
    }

    @Override
    public final void onFailure(Throwable th) {
        LongSparseMap requests = service.requestMap;
        PendingGroupRequest pendingGroupRequest = (PendingGroupRequest) requests.get(params.threadId);
        if (pendingGroupRequest != null) {
            pendingGroupRequest.future = null;
            ThreadViewHandle threadViewHandle = (ThreadViewHandle) ((PendingThreadViewRequest) pendingGroupRequest).handleRef.get();
            if (threadViewHandle != null) {
                threadViewHandle.threadView.onGraphServiceFailure(params.threadId, fetchType, th);
            }
        }
    }
}
