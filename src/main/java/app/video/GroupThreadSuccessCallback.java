/*
 * Handles the outcome of a one-shot MessageWindowFetcher request for one thread. onSuccess
 * extracts the model from the GraphQL data, using the same child as GroupThreadFailureCallback but
 * a different last argument, and passes it with logging info to
 * MessageWindowFetcher.deliverResult. onFailure calls clearPending on the thread's FetchSlot for
 * the fetch type and reports the error to the view if its handle is still available.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class GroupThreadSuccessCallback implements ResultCallback {

    public final MessageWindowFetcher service;
    public final int fetchType;
    public final FreddieMessengerParams params;

    public GroupThreadSuccessCallback(MessageWindowFetcher service, int i, FreddieMessengerParams freddieMessengerParams) {
        this.service = service;
        this.fetchType = i;
        this.params = freddieMessengerParams;
    }

    @Override
    public final void onSuccess(Object o) {
        GraphQLResult graphQLResult = (GraphQLResult) o;
        MessageWindowFetcher messageWindowFetcher = service;
        FreddieMessengerParams freddieMessengerParams = params;
        // A null result or null data still reaches deliverResult, as a null model with a NO_DATA
        // trace and the clock's current time.
        MessageWindowFetcher.deliverResult(messageWindowFetcher, freddieMessengerParams, graphQLResult != null && graphQLResult.data != null ? (GSTModelShape0S0100000) ((GSTModelShape1S0000000) graphQLResult.data).getChildAs(1026442562, GSTModelShape0S0100000.class, 192056819) : null, fetchType, new FetchLoggingInfo(FetchLoggingInfo.newBuilder(graphQLResult == null ? PageDataSource.NO_DATA : graphQLResult.trace, graphQLResult == null ? ((Clock) ServiceLocator.get(5, 33585, messageWindowFetcher.injector)).now() : graphQLResult.timestamp, BaseGraphService.getFetchTypeName(fetchType))));
    }

    @Override
    public final void onFailure(Throwable th) {
        MessageWindowFetcher messageWindowFetcher = service;
        FetchSlot fetchSlot = (FetchSlot) messageWindowFetcher.requestMap.get(params.threadId);
        if (fetchSlot != null) {
            // Unlike the group chat room callbacks, the slot is cleared through clearPending with
            // the fetch type rather than by nulling a single future.
            MessageWindowFetcher.clearPending(fetchSlot, fetchType);
            ThreadViewHandle threadViewHandle = (ThreadViewHandle) ((PendingThreadViewRequest) fetchSlot).handleRef.get();
            if (threadViewHandle != null) {
                threadViewHandle.threadView.onGraphServiceFailure(params.threadId, fetchType, th);
            }
        }
    }
}
