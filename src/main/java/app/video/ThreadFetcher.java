/*
 * Builds and submits GraphQL queries that load thread data for each attached thread view, keeping
 * one FetchSlotV2 per thread id in the inherited requestMap. onSessionAttached requires that the
 * thread has no slot yet. The status-change methods go through fetchMessages, which sends a cached
 * or network request depending on fetchType, stores its single future in the slot and attaches a
 * ThreadListSuccessCallback that runs on executor. deliverResult clears that future, runs the
 * shared resultTransformer and passes the output to the view. onTimestampUpdated queues a separate
 * cache-filling request unless a live query is active, and onSessionDetached cancels the future,
 * stops the live query and removes the slot.
 */
package app.video;

import android.content.res.Resources;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.Futures;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

/**
 * Fetches thread data through GraphQL queries for each attached thread view.
 */
@UserScoped
public final class ThreadFetcher extends BaseGraphService {
  public static ScopeHolder sFactory;

  public ScopedProvider injector;
  /**
   * Built once in the constructor and reused by every deliverResult call. Its handler list holds a
   * BasicResultHandler followed by the ExtraResultHandler obtained from the locator.
   */
  public final ThreadResultTransformer resultTransformer;
  public final Executor executor;

  public ThreadFetcher(
      InjectorContext context,
      ConfigProviderHolder configBox,
      ThreadViewFeatureGates featureGates) {
    super(configBox, featureGates);
    executor = ExecutorFactory.getExecutor();

    // The injector must exist before resultTransformer is built, because every dependency of the
    // transformer is looked up through it.
    injector = new ScopedProvider(12, context);
    resultTransformer = new ThreadResultTransformer(
        (APAProviderShape0S0000000) ServiceLocator.getService(
            10,
            26023,
            injector),
        (ResultTransformerConfig) ServiceLocator.getService(
            11,
            33301,
            injector),
        ImmutableList.of(
            new BasicResultHandler(),
            (ExtraResultHandler) ServiceLocator.getService(8, 33197, injector)));
  }

  /**
   * Unlike the message-window builder, this takes no fetchType and always sets a count of 20. It
   * also adds a gatekeeper flag in slot 11 and a measurement-unit string from the current locale
   * in slot 54. Callers add slot 8 and the type flags.
   */
  private GQSQStringShape0S0000000_0 buildFetchQuery(
      FreddieMessengerParams params,
      long timestampMs) {
    int avatarSizeDp = 36;
    int mediaSize1Dp = 108;
    int mediaSize2Dp = 108;

    int avatarSizePx = DimensionUtil.dpToPx((Resources) ServiceLocator.getService(
        2,
        33890,
        injector), avatarSizeDp);
    int mediaSize1Px =
        DimensionUtil.dpToPx((Resources) ServiceLocator.getService(
            2,
            33890,
            injector), mediaSize1Dp);
    int mediaSize2Px = DimensionUtil.dpToPx((Resources) ServiceLocator.getService(
        2,
        33890,
        injector), mediaSize2Dp);
    int stickerSize1 = ((MediaSizeConfig) ServiceLocator.getService(4, 33125, injector)).getWidth();
    int stickerSize2 = ((MediaSizeConfig) ServiceLocator.getService(4, 33125, injector)).getHeight();

    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(378);

    query.setStringParam(params.threadKey.getIdString(), 76);

    // The gatekeeper is read on every build, so a changed value affects the next query that is
    // built.
    boolean shouldEnableVideChatInFindPhotosEnabled = ((GatekeeperStore3) ServiceLocator.getService(5, 9875,
        injector)).getBoolean(
            283566625917706L);
    query.setBooleanParam(shouldEnableVideChatInFindPhotosEnabled, 11);
    // Example: a locale with country US sends FEET_INCHES, and one with country FR sends
    // CENTIMETERS.
    query.setStringParam(
        unitsForLocale(((LocaleContext) ServiceLocator.getService(3, 9857, injector)).getLocale()),
        54);

    query.addLongParam(timestampMs, 2);
    query.addLongParam(params.cursor, 3);
    query.addIntParam(20, 60);
    query.addIntParam(avatarSizePx, 104);
    query.addIntParam(mediaSize1Px, 105);

    query.addIntParam(avatarSizePx, 85);
    query.addIntParam(mediaSize1Px, 86);
    query.addIntParam(stickerSize1, 31);
    query.addIntParam(stickerSize2, 32);
    query.addIntParam(((MediaSizeConfig) ServiceLocator.getService(4, 33125, injector)).getSquareSize(), 57);
    query.addIntParam(((MediaSizeConfig) ServiceLocator.getService(4, 33125, injector)).getSquareSize(), 58);
    query.addIntParam(mediaSize2Px, 100);
    GQLCallInputCInputShape1S0000000 minutes_history = buildMinutesHistoryInput(params);
    if (minutes_history != null) {
      query.addInputParam(minutes_history, 7);
    }
    return query;
  }

  @Override
  public final void onSessionAttached(FreddieMessengerParams params, ThreadViewHandle viewHandle) {
    long threadKey = params.threadId;

    // Attaching the same thread twice fails with IllegalStateException, instead of replacing the
    // existing slot and losing track of its future.
    Preconditions.checkState(requestMap.indexOfKey(threadKey) < 0);
    requestMap.put(threadKey, new FetchSlotV2(viewHandle));
  }

  @Override
  public final void onSessionDetached(FreddieMessengerParams params) {
    LongSparseMap requestMap = this.requestMap;
    int index = requestMap.indexOfKey(params.threadId);
    // Requires the thread to be attached. The slot is read through the index before removeAt,
    // which uses the same index.
    Preconditions.checkState(index >= 0);
    FetchSlotV2 slot = (FetchSlotV2) requestMap.valueAt(index);
    if (slot.future != null) {
      slot.future.cancel(false);
    }

    ((LiveQueryManager) ServiceLocator.getService(1,
        33810,
        injector)).stop(String.valueOf(params.threadId));
    // Once the slot is removed, any late result reaches deliverResult with no slot and is dropped.
    requestMap.removeAt(index);
  }

  @Override
  public final void onStatusChanged(FreddieMessengerParams params, int fetchType) {
    long cursorTimestampMs = params.fetchTimestamp;

    // Passes a null reason, so types 4 and 5 do nothing when they are started through this method.
    fetchMessages(params, fetchType, cursorTimestampMs, null);
  }

  @Override
  public final void onStatusChangedWithReason(FreddieMessengerParams params,
      int fetchType,
      String reason) {
    long cursorTimestampMs = params.fetchTimestamp;

    fetchMessages(params, fetchType, cursorTimestampMs, reason);
  }

  public static void deliverResult(
      ThreadFetcher service,
      FreddieMessengerParams params,
      Object graphResult,
      int fetchType,
      FetchLoggingInfo resultSource) {
    long threadKey = params.threadId;
    FetchSlotV2 slot = (FetchSlotV2) service.requestMap.get(threadKey);
    if (slot == null) {
      return;
    }

    // Cleared before the transform, so a new request can be issued even if the transform throws.
    slot.future = null;

    GraphResult finalGraphResult = null;
    ThreadViewHandle threadViewHandle = (ThreadViewHandle) slot.handleRef.get();
    // A null raw result skips the transform and is delivered to the view as null.
    if (graphResult == null) {
      finalGraphResult = null;
    } else {
      // Types 1 to 3 transform with the UI-thread flag true, and types 4, 5 and 8 with false.
      // fetchMessages never sends types 6, 7 or 9, so a non-null result for them, or for any
      // unknown type, throws IllegalArgumentException.
      switch (fetchType) {
        case 1:
        case 2:
        case 3:
          finalGraphResult = service.resultTransformer.transform(
              graphResult, true, params, fetchType);
          break;
        case 4:
        case 5:
        case 8:
          finalGraphResult = service.resultTransformer.transform(
              graphResult, false, params, fetchType);
          break;
        case 7:
        case 6:
        case 9:
        default:
          throw new IllegalArgumentException();
      }
    }

    // When the handle yields null, the result is dropped without notice.
    if (threadViewHandle != null) {
      long threadKey2 = params.threadId;
      threadViewHandle.threadView.onSuccessfulGraphServiceResult(threadKey2,
          finalGraphResult,
          fetchType,
          resultSource);
    }
  }

  /**
   * Keeps a single future per thread. The request is built inside the switch and submitted once
   * after it; the callback is attached only when a case breaks out of the switch.
   */
  private void fetchMessages(
      FreddieMessengerParams params,
      int fetchType,
      long cursorTimestampMs,
      String reason) {
    long threadKey = params.threadId;
    FetchSlotV2 slot = (FetchSlotV2) requestMap.get(threadKey);
    if (slot == null) {
      return;
    }
    GraphQLRequest request = null;
    switch (fetchType) {
      case 8:
      case 3:
      case 1:
      case 2:
        boolean shouldReturnFromCacheOnly = (fetchType == 2) || (fetchType == 3)
            || (fetchType == 1);
        // Trace: fetchType 3 with useDatabaseFirst true goes through onTimestampUpdated and
        // returns, while fetchType 8 always builds the network query.
        if (shouldReturnFromCacheOnly && params.useDatabaseFirst) {
          onTimestampUpdated(params, cursorTimestampMs);
          return;
        }
        GQSQStringShape0S0000000_0 query = buildFetchQuery(params, cursorTimestampMs);
        // Slot 8 takes the input object supplied by GraphQLParamBuilderHolder, and it is added on
        // every request path in this class.
        query.addInputParam(
            ((GraphQLParamBuilderHolder) ServiceLocator
                .getService(9, 9778, injector)).getInputParam(),
            8);
        query.setBooleanParam(paramProvider.isEnabled(params), 31);

        query.setBooleanParam(isNetworkOnlyType(fetchType), 36);
        query.setBooleanParam(isPrefetchEnabled(fetchType), 35);

        request = GraphQLRequest.create(query);
        // Type 1 prefetches into the database, while types 2, 3 and 8 fetch and fill the cache
        // with a TTL of 5. No in-flight check is made here, so a new future replaces slot.future.
        request.setFetchPolicy(fetchType == 1 ? FetchPolicy.PREFETCH_TO_DB
            : FetchPolicy.FETCH_AND_FILL);
        request.setCacheTtl(5L);
        break;
      case 4:
      case 5:
        // Types 4 and 5 need a non-null reason and no pending future; otherwise the call is
        // ignored rather than queued.
        if (slot.future != null || reason == null) {
          return;
        }

        GQSQStringShape0S0000000_0 paramBuilder = buildFetchQuery(params, cursorTimestampMs);
        paramBuilder.addInputParam(
            ((GraphQLParamBuilderHolder) ServiceLocator.getService(
                9,
                9778,
                injector)).getInputParam(),
            8);
        paramBuilder.setBooleanParam(paramProvider.isEnabled(params), 31);

        paramBuilder.setBooleanParam(isNetworkOnlyType(fetchType), 36);
        paramBuilder.setBooleanParam(config.getConfigFlag(), 30);

        paramBuilder.setStringParam(reason, 15);
        request = GraphQLRequest.create(paramBuilder);
        request.setFetchPolicy(FetchPolicy.NETWORK_ONLY);
        break;
      case 6:
      case 7:
      case 9:
      // Types 6, 7 and 9, and any unknown value, send nothing and register no callback.
      default:
        return;
    }
    // Reached only after a case breaks, so request is always assigned at this point.
    slot.future =
        ((GraphQlExecutor) ServiceLocator.getService(
            0, 33775, injector)).submit(request);
    Futures.addCallback(slot.future,
        new ThreadListSuccessCallback(this,
            fetchType,
            params),
        executor);
  }

  /**
   * Returns true for 2, 3, 4, 5 and 8, and false for 1 and every other value; for example,
   * fetchType 1 yields false and fetchType 8 yields true. The result fills the boolean in slot 36.
   */
  private static boolean isNetworkOnlyType(int fetchType) {
    return (fetchType == 2) || (fetchType == 3) || (fetchType == 4) || (fetchType == 5) || (fetchType == 8);
  }

  /**
   * Builds a shape-377 query with the same fields as buildFetchQuery, plus slot 8, the
   * feature-gate flags and the enable_conversation_starters_v2 variable. It queues the query on
   * the ExecutorService as a ThreadListRunnable. Nothing is built while the live query keyed by
   * the thread id string is active.
   */
  @Override
  public final void onTimestampUpdated(FreddieMessengerParams params, long timestampMs) {
    String queryKey = String.valueOf(params.threadId);
    if (((LiveQueryManager) ServiceLocator.getService(
        1,
        33810,
        injector)).isActive(queryKey)) {
      return;
    }

    int avatarSizeDp = 36;
    int mediaSize1Dp = 108;
    int mediaSize2Dp = 108;

    int avatarSizePx = DimensionUtil.dpToPx((Resources) ServiceLocator.getService(
        2,
        33890,
        injector), avatarSizeDp);
    int mediaSize1Px =
        DimensionUtil.dpToPx((Resources) ServiceLocator.getService(
            2,
            33890,
            injector), mediaSize1Dp);
    int mediaSize2Px = DimensionUtil.dpToPx((Resources) ServiceLocator.getService(
        2,
        33890,
        injector), mediaSize2Dp);
    int stickerSize1 = ((MediaSizeConfig) ServiceLocator.getService(4, 33125, injector)).getWidth();
    int stickerSize2 = ((MediaSizeConfig) ServiceLocator.getService(4, 33125, injector)).getHeight();

    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(377);

    query.setStringParam(params.threadKey.getIdString(), 76);

    boolean shouldEnableVideChatInFindPhotosEnabled = ((GatekeeperStore3) ServiceLocator.getService(5, 9875,
        injector)).getBoolean(
            283566625917706L);
    query.setBooleanParam(shouldEnableVideChatInFindPhotosEnabled, 11);
    query.setStringParam(
        unitsForLocale(((LocaleContext) ServiceLocator.getService(3, 9857, injector)).getLocale()),
        54);

    query.addLongParam(timestampMs, 2);
    query.addLongParam(params.cursor, 3);
    query.addIntParam(20, 60);
    query.addIntParam(avatarSizePx, 104);
    query.addIntParam(mediaSize1Px, 105);
    query.addIntParam(avatarSizePx, 85);
    query.addIntParam(mediaSize1Px, 86);
    query.addIntParam(stickerSize1, 31);
    query.addIntParam(stickerSize2, 32);
    query.addIntParam(((MediaSizeConfig) ServiceLocator.getService(4, 33125, injector)).getSquareSize(), 57);
    query.addIntParam(((MediaSizeConfig) ServiceLocator.getService(4, 33125, injector)).getSquareSize(), 58);
    query.addIntParam(mediaSize2Px, 100);
    GQLCallInputCInputShape1S0000000 minutes_history = buildMinutesHistoryInput(params);
    if (minutes_history != null) {
      query.addInputParam(minutes_history, 7);
    }
    query.addInputParam(
        ((GraphQLParamBuilderHolder) ServiceLocator
            .getService(9, 9778, injector)).getInputParam(),
        8);
    // isNetworkOnlyType(2) is always true, so slot 36 is set to true on this path.
    query.setBooleanParam(isNetworkOnlyType(2), 36);
    query.setBooleanParam(config.getConfigFlag(), 30);
    ((GraphQLMutationBase) query).setBooleanVariable("enable_conversation_starters_v2",
        ((GatekeeperStore3) ServiceLocator.getService(5, 9875, injector)).getBoolean(
            282458524353983L));
    query.setBooleanParam(((ThreadViewFeatureGates) ServiceLocator.getService(6,
        33152, injector)).isFirstFeatureEnabled(params), 17);

    query.setBooleanParam(((ThreadViewFeatureGates) ServiceLocator.getService(6,
        33152, injector)).isFirstFeatureEnabled(params), 16);
    query.setBooleanParam(((ThreadViewFeatureGates) ServiceLocator.getService(6,
        33152, injector)).isThirdFeatureEnabled(params), 31);
    GraphQLRequest request = GraphQLRequest.create(query);
    request.setFetchPolicy(FetchPolicy.FETCH_AND_FILL);
    request.setCacheTtl(5L);
    ((ExecutorService) ServiceLocator.getService(7,
        34304, injector)).execute(new ThreadListRunnable(this, queryKey, request, params));
  }

  /**
   * Maps the locale's country code to a measurement-unit name: CA, GB, IN, LR, MM and US give
   * FEET_INCHES, and every other country gives CENTIMETERS.
   */
  private static String unitsForLocale(Locale locale) {
    String country = locale.getCountry();
    if (country != null) {
      // Each hash match is confirmed with equals; for example, US hashes to 85 * 31 + 83 = 2718. A
      // different string with a matching hash falls through the later cases, fails each equals
      // check and ends at a break or at the final return.
      switch (country.hashCode()) {
        case 2142:
          if (country.equals("CA")) {
            return "FEET_INCHES";
          }
        case 2267:
          if (country.equals("GB")) {
            return "FEET_INCHES";
          }
        case 2341:
          if (country.equals("IN")) {
            return "FEET_INCHES";
          }
        case 2438:
          if (country.equals("LR")) {
            return "FEET_INCHES";
          }
        case 2464:
          if (!country.equals("MM")) break;
          return "FEET_INCHES";
        case 2718:
          if (!country.equals("US")) break;
          return "FEET_INCHES";
      }
    }
    return "CENTIMETERS";
  }
}
