/*
 * Receives live query results for a thread served by ThreadFetcher; ThreadListRunnable creates it
 * with fetch type 2. onSuccess extracts the model from the GraphQL data and passes it with logging
 * info to ThreadFetcher.deliverResult. onFailure clears the thread's FetchSlotV2 future and
 * reports the error to the view if its handle is still available.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape0S0200000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class ThreadListFailureCallback implements ResultCallback {

    public final ThreadFetcher service;
    public final int fetchType;
    public final FreddieMessengerParams params;

    public ThreadListFailureCallback(ThreadFetcher threadFetcher, int i, FreddieMessengerParams freddieMessengerParams) {
        this.service = threadFetcher;
        this.fetchType = i;
        this.params = freddieMessengerParams;
    }

    @Override
    public final void onSuccess(Object o) {
        GraphQLResult graphQLResult = (GraphQLResult) o;
        GSTModelShape0S0200000 model;
        // Unlike the group callbacks, a null result, null data or null child returns without
        // delivering anything. The view gets no update and the slot is left as it was.
        if (graphQLResult == null || graphQLResult.data == null || (model = (GSTModelShape0S0200000) ((GSTModelShape1S0000000) graphQLResult.data).getChildAs(19207723, GSTModelShape0S0200000.class, 520972578)) == null) {
            return;
        }
        ThreadFetcher threadFetcher = service;
        FreddieMessengerParams freddieMessengerParams = params;
        // The result is known to be non-null here, so trace and timestamp are read directly with
        // no clock fallback.
        ThreadFetcher.deliverResult(threadFetcher, freddieMessengerParams, model, fetchType, new FetchLoggingInfo(FetchLoggingInfo.newBuilder(graphQLResult.trace, graphQLResult.timestamp, BaseGraphService.getFetchTypeName(fetchType))));
    }

    @Override
    public final void onFailure(Throwable th) {
        ThreadFetcher threadFetcher = service;
        FetchSlotV2 fetchSlotV2 = (FetchSlotV2) threadFetcher.requestMap.get(params.threadId);
        if (fetchSlotV2 != null) {
            fetchSlotV2.future = null;
            ThreadViewHandle threadViewHandle = (ThreadViewHandle) ((PendingThreadViewRequest) fetchSlotV2).handleRef.get();
            if (threadViewHandle != null) {
                threadViewHandle.threadView.onGraphServiceFailure(params.threadId, fetchType, th);
            }
        }
    }
}
