/*
 * Builds and submits GraphQL queries that load a window of messages for each attached thread view,
 * keeping one FetchSlot per thread id in the inherited requestMap. onSessionAttached creates the
 * slot, which holds the view handle and up to two in-flight futures. The status-change methods go
 * through fetchMessages, which picks the query shape, flags and fetch policy by fetchType, stores
 * the future in the slot and attaches a GroupThreadSuccessCallback that runs on executor.
 * deliverResult looks the slot up again, clears the pending future, transforms the raw result and
 * hands it to the view. onSessionDetached cancels both futures, stops the live query and removes
 * the slot, so any later result finds no slot and is dropped.
 */
package app.video;

import android.content.res.Resources;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.Futures;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

/**
 * Fetches thread messages through GraphQL queries for each attached thread view.
 */
@UserScoped
public final class MessageWindowFetcher extends BaseGraphService {
  public static ScopeHolder sFactory;

  /**
   * Scoped provider passed to every ServiceLocator.getService call in this class; it is assigned
   * in the constructor, so no lookup here can run before construction finishes.
   */
  public ScopedProvider injector;
  /**
   * Runs the success callbacks that fetchMessages attaches to each submitted request.
   */
  public final Executor executor;

  public MessageWindowFetcher(InjectorContext context,
      ConfigProviderHolder configBox,
      ThreadViewFeatureGates featureGates) {
    super(configBox, featureGates);
    executor = ExecutorFactory.getExecutor();
    injector = new ScopedProvider(9, context);
  }

  /**
   * Fills the window parameters shared by all fetch types into a new shape-376 query: thread id,
   * timestamp, cursor, pixel sizes and the optional minutes-history input. It then sets the
   * message count by fetchType, and callers add the type-specific flags afterwards. Trace: types 6
   * and 7 set the named variable first_num_messages_to_fetch to 20, type 9 sets no count at all,
   * and every other type puts 20 in slot 60.
   */
  private GQSQStringShape0S0000000_0 buildFetchQuery(
      FreddieMessengerParams params,
      long timestampMs,
      int fetchType) {
    int avatarSizeDp = 36;
    int mediaSize1 = 108;
    int mediaSize2 = 108;

    // Each size is converted from dp to pixels through the Resources service, so the values follow
    // the device density. The avatar size and the first media size are each sent twice, in slots
    // 104 and 105 and again in 85 and 86.
    int avatarSizePx = DimensionUtil.dpToPx(
        (Resources) ServiceLocator.getService(
            2,
            33890,
            injector),
        avatarSizeDp);
    int mediaSize1Px = DimensionUtil.dpToPx(
        (Resources) ServiceLocator.getService(
            2,
            33890,
            injector),
        mediaSize1);
    int mediaSize2Px = DimensionUtil.dpToPx(
        (Resources) ServiceLocator.getService(
            2,
            33890,
            injector),
        mediaSize2);
    // Sticker width and height come straight from MediaSizeConfig and are sent without any dp
    // conversion.
    int stickerSize1 = ((MediaSizeConfig) ServiceLocator.getService(3, 33125, injector)).getWidth();
    int stickerSize2 = ((MediaSizeConfig) ServiceLocator.getService(3, 33125, injector)).getHeight();

    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(376);

    query.setStringParam(params.threadKey.getIdString(), 113);
    query.addLongParam(timestampMs, 2);
    query.addLongParam(params.cursor, 3);
    query.addIntParam(avatarSizePx, 104);
    query.addIntParam(mediaSize1Px, 105);
    query.addIntParam(avatarSizePx, 85);
    query.addIntParam(mediaSize1Px, 86);
    query.addIntParam(stickerSize1, 31);
    query.addIntParam(stickerSize2, 32);
    query.addIntParam(((MediaSizeConfig) ServiceLocator.getService(3, 33125, injector)).getSquareSize(), 57);
    query.addIntParam(((MediaSizeConfig) ServiceLocator.getService(3, 33125, injector)).getSquareSize(), 58);
    query.addIntParam(mediaSize2Px, 100);
    // The minutes-history input is optional; when buildMinutesHistoryInput returns null, slot 7 is
    // left unset rather than filled with an empty value.
    GQLCallInputCInputShape1S0000000 minutes_history = buildMinutesHistoryInput(params);
    if (minutes_history != null) {
      query.addInputParam(minutes_history, 7);
    }

    if (fetchType == 6 || fetchType == 7) {
      ((GraphQLMutationBase) query).setIntVariable("first_num_messages_to_fetch", 20);
    } else if (fetchType != 9) {
      query.addIntParam(20, 60);
    }

    return query;
  }

  @Override
  public final void onSessionAttached(FreddieMessengerParams params, ThreadViewHandle viewHandle) {
    // Registers a fresh slot for the thread. Until this runs, fetchMessages and deliverResult both
    // return early for that thread id.
    putRequest(params.threadId, new FetchSlot(viewHandle));
  }

  @Override
  public final void onSessionDetached(FreddieMessengerParams params) {
    LongSparseMap requestMap = this.requestMap;
    int index = requestMap.indexOfKey(params.threadId);
    // Detaching a thread that was never attached fails here with IllegalStateException, before
    // anything is cancelled.
    Preconditions.checkState(index >= 0);

    // The slot is read through the index before removeAt, because removal invalidates that index.
    // Both futures are cancelled with mayInterruptIfRunning false, so work that is already running
    // is not interrupted.
    FetchSlot slot = (FetchSlot) requestMap.valueAt(index);
    if (slot.primaryFuture != null) {
      slot.primaryFuture.cancel(false);
    }
    if (slot.secondaryFuture != null) {
      slot.secondaryFuture.cancel(false);
    }

    ((LiveQueryManager) ServiceLocator.getService(1, 33810, injector)).stop(String.valueOf(
        params.threadId));
    // The slot is removed last; a result that arrives after this point finds no slot in
    // deliverResult and is discarded.
    requestMap.removeAt(index);
  }

  @Override
  public final void onStatusChanged(FreddieMessengerParams params, int fetchType) {
    // Passes a null reason, so for fetch types 4 to 7 fetchMessages returns without sending
    // anything. Only onStatusChangedWithReason can start those types.
    long cursorTimestampMs = params.fetchTimestamp;

    fetchMessages(params, fetchType, cursorTimestampMs, null);
  }

  @Override
  public final void onStatusChangedWithReason(
      FreddieMessengerParams params,
      int fetchType,
      String reason) {
    long cursorTimestampMs = params.fetchTimestamp;

    fetchMessages(params, fetchType, cursorTimestampMs, reason);
  }

  /**
   * Registers the callback only after one of the four request branches has assigned
   * graphResultFuture. Unknown types and rejected cases return before that point, so no callback
   * is ever attached to a null future.
   */
  private void fetchMessages(
      FreddieMessengerParams params,
      int fetchType,
      long cursorTimestampMs,
      String reason) {
    long threadKey = params.threadId;
    FetchSlot slot = (FetchSlot) requestMap.get(threadKey);
    // A status change for a thread with no slot, either never attached or already detached, is
    // ignored.
    if (slot == null) {
      return;
    }
    com.google.common.util.concurrent.ListenableFuture graphResultFuture = null;
    GraphQLRequest request = null;
    switch (fetchType) {
      case 4:
      case 5:
        // Types 4 and 5 need a reason and allow one primary request at a time. A second call while
        // primaryFuture is still set is dropped, not queued.
        if (slot.primaryFuture != null || reason == null) {
          return;
        }
        GQSQStringShape0S0000000_0 primeryQuery = buildFetchQuery(
            params,
            cursorTimestampMs,
            fetchType);
        primeryQuery.setBooleanParam(paramProvider.isEnabled(params), 31);
        primeryQuery.setBooleanParam(isFetchType(fetchType), 36);
        primeryQuery.setBooleanParam(config.getConfigFlag(), 30);
        primeryQuery.setBooleanParam(
            ((GatekeeperStore3) config.reader).getBoolean(
                282037617492941L),
            33);

        // The reason goes into slot 15 here, but into slot 6 for types 6 and 7.
        primeryQuery.setStringParam(reason, 15);
        request = GraphQLRequest.create(primeryQuery);
        // Always fetched from the network, never answered from cached data.
        request.setFetchPolicy(FetchPolicy.NETWORK_ONLY);
        ViewerContext viewerContext = params.viewerContext;
        request.viewerContext = viewerContext != null ? viewerContext : null;
        graphResultFuture = ((GraphQlExecutor) ServiceLocator.getService(
            0, 33775, injector)).submit(request);
        slot.primaryFuture = graphResultFuture;
        break;
      case 6:
      case 7:
        // Types 6 and 7 track their request in secondaryFuture, so one of them can be in flight
        // alongside a primary request of type 4 or 5 without either blocking the other.
        if (slot.secondaryFuture != null || reason == null) {
          return;
        }
        GQSQStringShape0S0000000_0 secondaryQuery = buildFetchQuery(
            params,
            cursorTimestampMs,
            fetchType);
        secondaryQuery.setBooleanParam(paramProvider.isEnabled(params), 31);
        secondaryQuery.setBooleanParam(isFetchType(fetchType), 36);
        secondaryQuery.setBooleanParam(config.getConfigFlag(), 30);
        secondaryQuery.setBooleanParam(
            ((GatekeeperStore3) config.reader).getBoolean(
                282037617492941L),
            33);

        secondaryQuery.setStringParam(reason, 6);
        request = GraphQLRequest.create(secondaryQuery);
        request.setFetchPolicy(FetchPolicy.NETWORK_ONLY);
        viewerContext = params.viewerContext;
        request.viewerContext = viewerContext != null ? viewerContext : null;
        graphResultFuture = ((GraphQlExecutor) ServiceLocator.getService(
            0, 33775, injector)).submit(request);
        slot.secondaryFuture = graphResultFuture;
        break;
      case 3:
      case 8:
      case 1:
      case 2:
        // Trace: fetchType 2 with useDatabaseFirst true takes the onTimestampUpdated path and
        // sends no request from here. fetchType 8 is not in this set, so it always reaches the
        // query below.
        boolean queryFromDatabase = (fetchType == 2) || (fetchType == 3) || (fetchType == 1);
        if (queryFromDatabase && params.useDatabaseFirst) {
          onTimestampUpdated(params, cursorTimestampMs);
          return;
        }
        GQSQStringShape0S0000000_0 query = buildFetchQuery(params, cursorTimestampMs, fetchType);
        query.setBooleanParam(paramProvider.isEnabled(params), 31);
        query.setBooleanParam(isFetchType(fetchType), 36);
        query.setBooleanParam(isPrefetchEnabled(fetchType), 35);

        query.setBooleanParam(((ThreadViewFeatureGates) ServiceLocator.getService(
            4, 33152, injector)).isFirstFeatureEnabled(params), 17);
        query.setBooleanParam(((ThreadViewFeatureGates) ServiceLocator.getService(
            4, 33152, injector)).isFirstFeatureEnabled(params), 16);
        request = GraphQLRequest.create(query);

        // Type 1 is a prefetch into the database, while types 2, 3 and 8 use FETCH_AND_FILL. All
        // four get a cache TTL of 5.
        request.setFetchPolicy(
            fetchType == 1
                ? FetchPolicy.PREFETCH_TO_DB
                : FetchPolicy.FETCH_AND_FILL);

        request.setCacheTtl(5L);

        viewerContext = params.viewerContext;
        request.viewerContext = viewerContext != null ? viewerContext : null;
        graphResultFuture = ((GraphQlExecutor) ServiceLocator.getService(
            0, 33775, injector)).submit(request);
        // Unlike types 4 and 5, this branch makes no in-flight check, so the new future simply
        // overwrites primaryFuture.
        slot.primaryFuture = graphResultFuture;
        break;
      case 9:
        // Type 9 asks for the messages around params.centerTimestampMs, 11 on each side, passed as
        // the closest_messages_params input. buildFetchQuery sets no message count for this type.
        GraphQlCallInput callInput = new GQLCallInputCInputShape1S0000000(204);
        callInput.addStringParam("center_timestamp_ms",
            String.valueOf(params.centerTimestampMs));
        callInput.addIntParam("num_messages_per_side", 11);
        GQSQStringShape0S0000000_0 attachmentQuery =
            buildFetchQuery(params, cursorTimestampMs, fetchType);
        attachmentQuery.setBooleanParam(paramProvider.isEnabled(params), 31);
        attachmentQuery.setBooleanParam(isFetchType(fetchType), 36);
        // The prefetch flag in slot 35 is forced to false for this type instead of coming from
        // isPrefetchEnabled.
        attachmentQuery.setBooleanParam(false, 35);
        ((GraphQLMutationBase) attachmentQuery)
            .setInputVariable("closest_messages_params", callInput);
        request = GraphQLRequest.create(attachmentQuery);
        request.setFetchPolicy(FetchPolicy.NETWORK_ONLY);
        viewerContext = params.viewerContext;
        request.viewerContext = viewerContext != null ? viewerContext : null;
        graphResultFuture = ((GraphQlExecutor) ServiceLocator.getService(
            0, 33775, injector)).submit(request);
        // Like types 1, 2, 3 and 8, this branch writes primaryFuture without first checking
        // whether one is already set.
        slot.primaryFuture = graphResultFuture;
        break;
      default:
        return;
    }
    // The callback receives fetchType and params so that the result can be routed back to the
    // right thread and handled according to its type.
    Futures.addCallback(graphResultFuture, new GroupThreadSuccessCallback(this,
        fetchType,
        params), executor);
  }

  /**
   * Returns true for types 2 through 9 and false for 1 or any other value; for example, fetchType
   * 1 gives false and fetchType 9 gives true. The result fills the boolean in slot 36.
   */
  private static boolean isFetchType(int fetchType) {
    return (fetchType == 2) || (fetchType == 3) || (fetchType == 4)
        || (fetchType == 5) || (fetchType == 6)
        || (fetchType == 7) || (fetchType == 8)
        || (fetchType == 9);
  }

  /**
   * Clears the pending futures for a finished fetch of the given type. Trace: type 4 clears
   * primaryFuture and then secondaryFuture; type 6 leaves primaryFuture set and clears only
   * secondaryFuture; an unknown type such as 0 returns early and clears nothing.
   */
  public static void clearPending(FetchSlot slot, int fetchType) {
    switch (fetchType) {
      case 3:
      case 4:
      case 5:
      case 8:
      case 9:
      case 1:
      case 2:
        slot.primaryFuture = null;
        break;
      case 6:
      case 7:
        break;
      default:
        return;
    }
    // The secondary future is cleared for every known fetch type.
    slot.secondaryFuture = null;
  }

  /**
   * Builds a cache-filling query of shape 375 with the same window parameters as buildFetchQuery
   * plus flags and feature gates. It hands the query, wrapped in a GroupThreadRunnable, to an
   * ExecutorService, so the caller's thread does not wait for it. Nothing is built while the live
   * query keyed by the thread id string is active.
   */
  @Override
  public final void onTimestampUpdated(FreddieMessengerParams params, long timestampMs) {
    String queryKey = String.valueOf(params.threadId);
    if (((LiveQueryManager) ServiceLocator.getService(1, 33810, injector))
        .isActive(queryKey)) {
      return;
    }

    int avatarSizeDp = 36;
    int mediaSize1Dp = 108;
    int mediaSize2Dp = 108;

    int avatarSizePx =
        DimensionUtil
            .dpToPx(
                (Resources) ServiceLocator.getService(
                    2,
                    33890,
                    injector),
                avatarSizeDp);
    int mediaSize1Px =
        DimensionUtil.dpToPx(
            (Resources) ServiceLocator.getService(
                2,
                33890,
                injector),
            mediaSize1Dp);
    int mediaSize2Px =
        DimensionUtil.dpToPx(
            (Resources) ServiceLocator.getService(
                2,
                33890,
                injector),
            mediaSize2Dp);
    int stickerSize1 = ((MediaSizeConfig) ServiceLocator.getService(3, 33125, injector)).getWidth();
    int stickerSize2 = ((MediaSizeConfig) ServiceLocator.getService(3, 33125, injector)).getHeight();

    GQSQStringShape0S0000000_0 query =
        new GQSQStringShape0S0000000_0(
            375);

    query.setStringParam(params.threadKey.getIdString(), 113);
    query.addLongParam(timestampMs, 2);
    query.addLongParam(params.cursor, 3);
    // The message count of 20 is always set on this path, whereas in buildFetchQuery it depends on
    // fetchType.
    query.addIntParam(20, 60);
    query.addIntParam(avatarSizePx, 104);
    query.addIntParam(mediaSize1Px, 105);
    query.addIntParam(avatarSizePx, 85);
    query.addIntParam(mediaSize1Px, 86);
    query.addIntParam(stickerSize1, 31);
    query.addIntParam(stickerSize2, 32);
    query.addIntParam(((MediaSizeConfig) ServiceLocator.getService(3, 33125, injector)).getSquareSize(), 57);
    query.addIntParam(((MediaSizeConfig) ServiceLocator.getService(3, 33125, injector)).getSquareSize(), 58);
    query.addIntParam(mediaSize2Px, 100);
    GQLCallInputCInputShape1S0000000 minutes_history = buildMinutesHistoryInput(params);
    if (minutes_history != null) {
      query.addInputParam(minutes_history, 7);
    }
    // isFetchType(2) is always true, so slot 36 is set to true on this path.
    query.setBooleanParam(isFetchType(2), 36);
    query.setBooleanParam(config.getConfigFlag(), 30);
    query.setBooleanParam(
        ((GatekeeperStore3) config.reader).getBoolean(
            282037617492941L),
        33);

    query.setBooleanParam(((ThreadViewFeatureGates) ServiceLocator.getService(
        4, 33152, injector)).isFirstFeatureEnabled(params), 17);
    query.setBooleanParam(((ThreadViewFeatureGates) ServiceLocator.getService(
        4, 33152, injector)).isFirstFeatureEnabled(params), 16);
    query.setBooleanParam(((ThreadViewFeatureGates) ServiceLocator.getService(
        4, 33152, injector)).isThirdFeatureEnabled(params), 31);
    GraphQLRequest request = GraphQLRequest.create(query);
    request.setFetchPolicy(FetchPolicy.FETCH_AND_FILL);
    request.setCacheTtl(5L);
    ViewerContext viewerContext = params.viewerContext;
    request.viewerContext = viewerContext != null ? viewerContext : null;
    ((ExecutorService) ServiceLocator.getService(
        7, 34304, injector))
            .execute(new GroupThreadRunnable(this, queryKey, request, params));
  }

  /**
   * Static entry point for a finished result. It calls clearPending first, so a new request of the
   * same kind can start even if the transform below throws.
   */
  public static void deliverResult(MessageWindowFetcher service,
      FreddieMessengerParams params,
      Object graphResult,
      int fetchType,
      FetchLoggingInfo resultSource) {
    long threadKey = params.threadId;
    FetchSlot slot = (FetchSlot) service.requestMap.get(threadKey);
    if (slot == null) {
      return;
    }

    clearPending(slot, fetchType);

    GraphResult finalGraphResult = null;
    // The handle may yield null; in that case the result is still transformed but is never
    // delivered.
    ThreadViewHandle threadViewHandle = (ThreadViewHandle) slot.handleRef.get();

    ((PerfLogger) ServiceLocator.getService(6, 33237, service.injector))
        .markPoint("on_data_transformed_start");
    // A null raw result skips the transform and reaches the view as null, with the same fetchType.
    // The perf points bracket only the transform step.
    if (graphResult != null) {
      MessageResultTransformer transformer;
      boolean isUIThread;
      // Types 1, 2, 3 and 9 transform with the UI-thread flag true, and types 4 to 8 with false.
      // Any other type throws IllegalArgumentException, but only when graphResult is non-null, and
      // only after clearPending has already run.
      switch (fetchType) {
        case 3:
        case 1:
        case 2:
          transformer = (MessageResultTransformer) ServiceLocator.getService(8, 33220, service.injector);
          isUIThread = true;
          break;
        case 9:
          transformer = (MessageResultTransformer) ServiceLocator.getService(8, 33220, service.injector);
          isUIThread = true;
          break;
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
          transformer = (MessageResultTransformer) ServiceLocator.getService(8, 33220, service.injector);
          isUIThread = false;
          break;
        default:
          throw new IllegalArgumentException();
      }
      finalGraphResult =
          transformer.transform(graphResult, isUIThread, params, fetchType);
    }
    ((PerfLogger) ServiceLocator.getService(6, 33237, service.injector))
        .markPoint("on_data_transformed_end");

    if (threadViewHandle != null) {
      long threadKey2 = params.threadId;
      threadViewHandle.threadView.onSuccessfulGraphServiceResult(threadKey2,
          finalGraphResult,
          fetchType,
          resultSource);
    }
  }
}
