/*
 * Handles the outcome of a one-shot ThreadFetcher request for one thread. onSuccess extracts the
 * model, using the same child as ThreadListFailureCallback but a different last argument, and
 * passes it with logging info to ThreadFetcher.deliverResult. onFailure clears the thread's
 * FetchSlotV2 future and reports the error to the view if its handle is still available.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape0S0200000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class ThreadListSuccessCallback implements ResultCallback {

    public final ThreadFetcher service;
    public final int fetchType;
    public final FreddieMessengerParams params;

    public ThreadListSuccessCallback(ThreadFetcher service, int i, FreddieMessengerParams freddieMessengerParams) {
        this.service = service;
        this.fetchType = i;
        this.params = freddieMessengerParams;
    }

    @Override
    public final void onSuccess(Object o) {
        GraphQLResult graphQLResult = (GraphQLResult) o;
        GSTModelShape0S0200000 model;
        // A null result, null data or null child returns without delivering, so the view gets no
        // result and the slot's future is left untouched.
        if (graphQLResult == null || graphQLResult.data == null || (model = (GSTModelShape0S0200000) ((GSTModelShape1S0000000) graphQLResult.data).getChildAs(19207723, GSTModelShape0S0200000.class, 56501457)) == null) {
            return;
        }
        ThreadFetcher threadFetcher = service;
        FreddieMessengerParams freddieMessengerParams = params;
        ThreadFetcher.deliverResult(threadFetcher, freddieMessengerParams, model, fetchType, new FetchLoggingInfo(FetchLoggingInfo.newBuilder(graphQLResult.trace, graphQLResult.timestamp, BaseGraphService.getFetchTypeName(fetchType))));
    }

    @Override
    public final void onFailure(Throwable th) {
        ThreadFetcher threadFetcher = service;
        FetchSlotV2 fetchSlotV2 = (FetchSlotV2) threadFetcher.requestMap.get(params.threadId);
        // No FetchSlotV2 for this thread id means the thread is not registered with the fetcher,
        // so the failure is dropped.
        if (fetchSlotV2 != null) {
            fetchSlotV2.future = null;
            ThreadViewHandle threadViewHandle = (ThreadViewHandle) ((PendingThreadViewRequest) fetchSlotV2).handleRef.get();
            if (threadViewHandle != null) {
                threadViewHandle.threadView.onGraphServiceFailure(params.threadId, fetchType, th);
            }
        }
    }
}
