/*
 * Fetches one group chat room thread's messages through GraphQL for an attached thread view and
 * delivers converted results back to it. A view attaches with onSessionAttached, which records a
 * PendingGroupRequest in requestMap keyed by thread id. Status changes go through fetchWithType,
 * which either sends a one-shot request whose future is stored on that entry or, for
 * database-first initial loads, starts a live query via onTimestampUpdated. Results come back
 * through deliverResult. onSessionDetached cancels the future, stops the live query and removes
 * the entry, so fetches only happen between attach and detach.
 */
package app.video;

import android.content.res.Resources;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.Futures;

@UserScoped
public final class GroupChatRoomGraphService extends BaseGraphService {

    public static ScopeHolder sharedInstance;

    /**
     * Built once in the constructor. Every ServiceLocator lookup here, and in the runnables and
     * callbacks this class creates, resolves through it.
     */
    public ScopedProvider injector;

    // Исполнитель для обратных вызовов запросов
    public final Executor executor = ExecutorProvider.getDefault();
    public final GraphResultConverter resultConverter; // Преобразователь GraphQL результата в GraphResult

    /**
     * Builds the fields that both fetchWithType branches share: thread id, the given time, cursor,
     * image sizes, the minutes-history input and the entry point. Callers add their own flags
     * before wrapping the query in a request.
     */
    private GQSQStringShape0S0000000_0 createFetchQuery(FreddieMessengerParams freddieInit, long j) {
        // Converted from dp with the injected Resources, so the pixel sizes scale with screen
        // density. The preview size is the same 108 dp as the large size.
        int smallSizePx = SizeUtil.dpToPx((Resources) ServiceLocator.get(2, 33890, this.injector), 100.0F);
        int largeSizePx = SizeUtil.dpToPx((Resources) ServiceLocator.get(2, 33890, this.injector), 108.0F);
        int previewSizePx = SizeUtil.dpToPx((Resources) ServiceLocator.get(2, 33890, this.injector), 108.0F);
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(380);
        query.A0I(freddieInit.threadKey.getIdString(), 113);
        query.A0G(j, 2);
        query.A0G(freddieInit.cursor, 3);
        query.A0F(20, 60);
        query.A0F(smallSizePx, 104);
        query.A0F(largeSizePx, 105);
        query.A0F(smallSizePx, 85);
        query.A0F(largeSizePx, 86);
        query.A0F(((MediaSizeConfig) ServiceLocator.get(3, 33125, this.injector)).getWidth(), 31);
        query.A0F(((MediaSizeConfig) ServiceLocator.get(3, 33125, this.injector)).getHeight(), 32);
        query.A0F(((MediaSizeConfig) ServiceLocator.get(3, 33125, this.injector)).getSquareSize(), 57);
        query.A0F(((MediaSizeConfig) ServiceLocator.get(3, 33125, this.injector)).getSquareSize(), 58);
        query.A0F(previewSizePx, 100);
        // buildMinutesHistoryInput returns null unless messageFetchType is X_MINUTES_HISTORY, so
        // this slot is usually null.
        query.A0H(BaseGraphService.buildMinutesHistoryInput(freddieInit), 7);
        FreddieLoggerParams freddieLoggerParams = freddieInit.loggerParams;
        // Falls back to "fb_groups:unknown" when there are no logger params or they carry no entry
        // point. getEntryPoint() is called twice, so it must return the same value both times.
        String entryPoint = freddieLoggerParams != null && freddieLoggerParams.getEntryPoint() != null ? freddieLoggerParams.getEntryPoint() : "fb_groups:unknown";
        query.A0I(entryPoint, 40);
        return query;
    }


    /**
     * The injector is assigned before the lookups below, because they resolve through it.
     */
    public GroupChatRoomGraphService(InjectorContext injectorContext,
                                     ConfigProviderHolder configProviderHolder,
                                     ThreadViewFeatureGates threadViewFeatureGates) {
        super(configProviderHolder, threadViewFeatureGates);
        ScopedProvider holder;
        this.injector = holder = new ScopedProvider(11, injectorContext);
        APAProviderShape0S0000000 providerShape = (APAProviderShape0S0000000) ServiceLocator.get(9, 26023, holder);
        QueryResultExtractor queryResultExtractor = (QueryResultExtractor) ServiceLocator.get(10, 33246, holder);
        ImmutableList componentNodesExtractor = ImmutableList.of(((GroupMessageComponentsDataExtractor) ServiceLocator.get(7, 33217, holder)));
        this.resultConverter = new GraphResultConverter(providerShape, queryResultExtractor, componentNodesExtractor);
    }

    @Override
    public final void onStatusChanged(FreddieMessengerParams freddieMessengerParams, int i) {
        // No reason is passed here, so fetch types 4 and 5 do nothing on this path, since
        // fetchWithType needs a non-null node for them.
        fetchWithType(freddieMessengerParams, i, freddieMessengerParams.fetchTimestamp, null);
    }

    @Override
    public final void onStatusChangedWithReason(FreddieMessengerParams freddieMessengerParams, int i, String str) {
        // The reason string becomes the node added to the query for fetch types 4 and 5. For other
        // types it is ignored.
        fetchWithType(freddieMessengerParams, i, freddieMessengerParams.fetchTimestamp, str);
    }

    @Override
    public final void onTimestampUpdated(final FreddieMessengerParams freddieInit, final long newTime) {
        // The thread id as a string is the live query key. onSessionDetached stops the query using
        // the same key.
        String key = String.valueOf(freddieInit.threadId);
        // A live query already running for this thread is left alone, so repeated calls don't
        // start duplicates.
        if (((LiveQueryManager) ServiceLocator.get(1, 33810, this.injector)).isActive(key)) {
            return;
        }
        int smallSizePx = SizeUtil.dpToPx((Resources) ServiceLocator.get(2, 33890, this.injector), 100.0F);
        int largeSizePx = SizeUtil.dpToPx((Resources) ServiceLocator.get(2, 33890, this.injector), 108.0F);
        int previewSizePx = SizeUtil.dpToPx((Resources) ServiceLocator.get(2, 33890, this.injector), 108.0F);
        // Repeats the fields of createFetchQuery, but with constructor argument 379 instead of 380
        // and with newTime as the time.
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(379);
        query.A0I(freddieInit.threadKey.getIdString(), 113);
        query.A0G(newTime, 2);
        query.A0G(freddieInit.cursor, 3);
        query.A0F(20, 60);
        query.A0F(smallSizePx, 104);
        query.A0F(largeSizePx, 105);
        query.A0F(smallSizePx, 85);
        query.A0F(largeSizePx, 86);
        query.A0F(((MediaSizeConfig) ServiceLocator.get(3, 33125, this.injector)).getWidth(), 31);
        query.A0F(((MediaSizeConfig) ServiceLocator.get(3, 33125, this.injector)).getHeight(), 32);
        query.A0F(((MediaSizeConfig) ServiceLocator.get(3, 33125, this.injector)).getSquareSize(), 57);
        query.A0F(((MediaSizeConfig) ServiceLocator.get(3, 33125, this.injector)).getSquareSize(), 58);
        query.A0F(previewSizePx, 100);
        query.A0H(BaseGraphService.buildMinutesHistoryInput(freddieInit), 7);
        FreddieLoggerParams freddieLoggerParams = freddieInit.loggerParams;
        boolean hasEntryPoint = freddieLoggerParams != null && freddieLoggerParams.getEntryPoint() != null;
        String entryPoint = hasEntryPoint ? freddieLoggerParams.getEntryPoint() : "fb_groups:unknown";
        query.A0I(entryPoint, 40);
        // isNetworkFetchType(2) is always true, so this flag is fixed on for the live query.
        query.A0K(isNetworkFetchType(2), 36);
        query.A0K(this.config.isFeatureEnabled(), 30);
        query.A0K(((ThreadViewFeatureGates) ServiceLocator.get(5, 33152, this.injector)).isFirstFeatureEnabled(freddieInit), 17);
        query.A0K(((ThreadViewFeatureGates) ServiceLocator.get(5, 33152, this.injector)).isFirstFeatureEnabled(freddieInit), 16);
        query.A0K(((ThreadViewFeatureGates) ServiceLocator.get(5, 33152, this.injector)).isThirdFeatureEnabled(freddieInit), 31);
        // Not executed here. A GroupChatRoomRunnable on the injected executor service starts it as
        // a live query, with results going to GroupChatRoomFailureCallback and no future stored in
        // requestMap.
        GraphQLRequest graphQLRequest = GraphQLRequest.create(query);
        graphQLRequest.setFetchPolicy(FetchPolicy.FETCH_AND_FILL);
        graphQLRequest.setCacheTtl(5L);
        ((ExecutorService) ServiceLocator.get(6, 34304, this.injector)).execute(new GroupChatRoomRunnable(this, key, graphQLRequest, freddieInit));
    }

    @Override
    public final void onSessionAttached(FreddieMessengerParams freddieMessengerParams, ThreadViewHandle threadViewHandle) {
        // putRequest throws IllegalStateException if this thread id is already attached, so each
        // attach needs a detach before the next.
        putRequest(freddieMessengerParams.threadId, new PendingGroupRequest(threadViewHandle));
    }

    @Override
    public final void onSessionDetached(FreddieMessengerParams freddieMessengerParams) {
        LongSparseMap requests = this.requestMap;
        int index = requests.indexOfKey(freddieMessengerParams.threadId);
        // Detaching a thread that was never attached throws IllegalStateException.
        Preconditions.checkState(index >= 0);
        com.google.common.util.concurrent.ListenableFuture serviceFuture2 = ((PendingGroupRequest) requests.valueAt(index)).future;
        if (serviceFuture2 != null) {
            // cancel(false) does not interrupt a running request. Any result that arrives later
            // finds no entry in requestMap and is dropped.
            serviceFuture2.cancel(false);
        }
        ((LiveQueryManager) ServiceLocator.get(1, 33810, this.injector)).stop(String.valueOf(freddieMessengerParams.threadId));
        // Once removed, later fetchWithType and deliverResult calls for this thread return early.
        this.requestMap.removeAt(index);
    }

    /**
     * Dispatches by fetch type. Types 1, 2, 3 and 8 fetch with cache fill or prefetch, types 4 and
     * 5 fetch from the network around a node, and any other type does nothing.
     */
    private void fetchWithType(FreddieMessengerParams freddieInit, final int fetchType, final long newTime, String node) {
        long j = freddieInit.threadId;
        PendingGroupRequest pendingRequest = (PendingGroupRequest) this.requestMap.get(j);
        // No entry means no view is attached for this thread, so nothing is fetched.
        if (pendingRequest == null) {
            return;
        }
        GraphQLRequest graphQLRequest;
        if (fetchType == 1 || fetchType == 2 || fetchType == 3 || fetchType == 8) {
            boolean isInitialLoad = fetchType == 2 || fetchType == 3 || fetchType == 1;
            // Initial loads (1, 2, 3) with useDatabaseFirst go to the live query path instead.
            // Type 8, or an initial load without that flag, sends a one-shot request.
            if (!isInitialLoad || !freddieInit.useDatabaseFirst) {
                GQSQStringShape0S0000000_0 query = createFetchQuery(freddieInit, newTime);
                query.A0K(this.paramProvider.isThirdFeatureEnabled(freddieInit), 31);
                query.A0K(isNetworkFetchType(fetchType), 36);
                query.A0K(isPrefetchEnabled(fetchType), 35);
                graphQLRequest = GraphQLRequest.create(query);
                // For example, type 1 gets PREFETCH_TO_DB with both the network flag and the
                // prefetch flag false. Type 2 gets FETCH_AND_FILL, the network flag true, and the
                // prefetch flag from the gatekeeper.
                graphQLRequest.setFetchPolicy(fetchType == 1 ? FetchPolicy.PREFETCH_TO_DB : FetchPolicy.FETCH_AND_FILL);
                graphQLRequest.setCacheTtl(5L);
                pendingRequest.future = ((GraphQlExecutor) ServiceLocator.get(0, 33775, this.injector)).execute(graphQLRequest);
                // The future is stored before the callback is attached, so deliverResult, which
                // clears it, runs only after it has been set.
                Futures.addCallback(pendingRequest.future, new GroupChatRoomSuccessCallback(this, fetchType, freddieInit), executor);
            } else {
                onTimestampUpdated(freddieInit, newTime);
            }
        } else if (fetchType == 4 || fetchType == 5) {
            // A fetch of any type already in flight, or a missing node, skips the request. So at
            // most one such fetch runs per thread.
            if (pendingRequest.future != null || node == null) {
                return;
            }
            GQSQStringShape0S0000000_0 query = createFetchQuery(freddieInit, newTime);
            query.A0K(this.paramProvider.isThirdFeatureEnabled(freddieInit), 31);
            query.A0K(isNetworkFetchType(fetchType), 36);
            query.A0K(this.config.isFeatureEnabled(), 30);
            query.A0I(node, 15);
            graphQLRequest = GraphQLRequest.create(query);
            // Network only, and no cache TTL is set, unlike the other branch.
            graphQLRequest.setFetchPolicy(FetchPolicy.NETWORK_ONLY);
            pendingRequest.future = ((GraphQlExecutor) ServiceLocator.get(0, 33775, this.injector)).execute(graphQLRequest);
            Futures.addCallback(pendingRequest.future, new GroupChatRoomSuccessCallback(this, fetchType, freddieInit), executor);
        }
    }

    /**
     * True for 2, 3, 4, 5 and 8. Type 1, which uses PREFETCH_TO_DB, and any unlisted type give
     * false.
     */
    private static boolean isNetworkFetchType(int fetchType) {
        return fetchType == 2 || fetchType == 3 || fetchType == 4 || fetchType == 5 || fetchType == 8;
    }


    /**
     * Called by the callbacks with the extracted model. It converts the model and passes it to the
     * attached view along with the fetch type and logging info.
     */
    public static void deliverResult(GroupChatRoomGraphService service, FreddieMessengerParams freddieMessengerParams, Object obj, int i, FetchLoggingInfo innerLoggingInfo) {
        PendingGroupRequest pendingGroupRequest = (PendingGroupRequest) service.requestMap.get(freddieMessengerParams.threadId);
        if (pendingGroupRequest == null) {
            return;
        }
        // Cleared before conversion, so the entry is free for the next fetch even if conversion
        // throws.
        pendingGroupRequest.future = null;
        ThreadViewHandle threadViewHandle = (ThreadViewHandle) ((PendingThreadViewRequest) pendingGroupRequest).handleRef.get();
        GraphResult graphResult = null;
        // A null model skips conversion and is delivered as a null result for any fetch type, so
        // the type check only applies when there is data.
        if (obj == null) {
            graphResult = null;
        } else if (i == 1 || i == 2 || i == 3) {
            graphResult = service.resultConverter.convert(obj, true, freddieMessengerParams, i);
        } else if (i == 4 || i == 5 || i == 8) {
            graphResult = service.resultConverter.convert(obj, false, freddieMessengerParams, i);
        } else {
            throw new IllegalArgumentException();
        }
        // If the view is gone, the result is dropped, but the future has already been cleared.
        if (threadViewHandle != null) {
            long j = freddieMessengerParams.threadId;
            threadViewHandle.threadView.onSuccessfulGraphServiceResult(j, graphResult, i, innerLoggingInfo);
        }
    }
}
