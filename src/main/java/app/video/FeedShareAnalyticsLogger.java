/*
 * Builds and logs "feed_share_action" analytics events for the stages of sharing a feed story. It
 * also gathers per-feed-unit data, either as a list of AnalyticsParam or as a JSON trace string.
 * Each logging method looks up the analytics logger through scopedProvider and creates an event,
 * then adds fields and logs only when the event reports itself sampled. getAudienceName and
 * getSignificance turn composer data into short labels shared by the failure, created, share-now
 * and publish-started events. buildFeedUnitParams and fillFeedUnitTrace collect similar feed unit
 * data, and both reach getEnabledFeatures, which uses the shared jsonGeneratorFactory.
 */
package app.video;

import java.util.UUID;
import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLFeedCTAType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;
import com.facebook.privacy.model.PrivacyParameter;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Objects;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Helper to log feed share analytics events.
 */
public final class FeedShareAnalyticsLogger {

  /**
   * Shared by getEnabledFeatures and fillFeedUnitTrace. Each call creates its own generator or
   * payload from it and closes it in a finally block.
   */
  private final JsonGeneratorFactory jsonGeneratorFactory = JsonGeneratorFactory.create();
  /**
   * Every ServiceLocator lookup made on this instance goes through this provider, including the
   * one inside the static methods that take a logger argument.
   */
  public ScopedProvider scopedProvider;
  @LoggedInUser
  public final ServiceProvider loggedInUser;
  /**
   * Read only by getCtaType, which locks the returned cache instance while reading from it.
   */
  private final ServiceProvider ctaTypeCache;

  public FeedShareAnalyticsLogger(InjectorContext injector) {
    this.scopedProvider = new ScopedProvider(8, injector);
    loggedInUser = LoggedInUserProvider.getInstance(injector);
    ctaTypeCache = ServiceLocator.getProvider(10918, injector);
  }

  public static final FeedShareAnalyticsLogger create(InjectorContext injector) {
    return new FeedShareAnalyticsLogger(injector);
  }

  /**
   * Serializes the looked-up metrics into a fresh generator. Returns null when nothing was
   * written, otherwise the JSON text. An IOException is rethrown unchecked, and the generator is
   * closed even on the early null return.
   */
  private String getEnabledFeatures() {
    JsonGenerator jg = this.jsonGeneratorFactory.newGenerator();
    try {
      AnalyticsSerializer ipcClientActivityMetrics =
        (AnalyticsSerializer) ServiceLocator.getService(3, 33826, this.scopedProvider);
      ipcClientActivityMetrics.serialize(jg);
      // Returning null lets callers omit the "enabled_features" key instead of writing an empty
      // document.
      if (jg.entries.size() == 0) return null;
      jg.setWriterSettings(WriterSettings.defaultSettings());
      StringWriter sw = new StringWriter();
      jg.writeTo(sw);
      return sw.toString();
    } catch (IOException ioe) {
      throw new RuntimeException(ioe);
    } finally {
      jg.close();
    }
  }

  // Maps the share target and its privacy setting to an audience label.
  public static String getAudienceName(ComposerTargetType targetType, String audienceData) {
    // Only ordinal 0 reads audienceData, parsing it as JSON into a PrivacyParameter and mapping
    // its value to a label. Ordinals 1, 2 and 4 map to fixed labels. Ordinal 3, any other ordinal
    // and a null target all return "unknown". For example, ordinal 0 with a value equal to
    // FRIENDS.name() gives "friends".
    PrivacyParameter privacyParameter = null;
    if (targetType != null) {
      // The switch uses ordinal positions, so reordering the ComposerTargetType constants changes
      // which label each target gets.
      switch (targetType.ordinal()) {
        case 0:
          if (audienceData != null) {
            try {
              // A parse IOException is swallowed, which leaves privacyParameter null, so malformed
              // audience data ends as "unknown".
              privacyParameter = (PrivacyParameter)
                MutationRunner2.get().readValue(audienceData, PrivacyParameter.class);
            } catch (IOException e) {
            }
            if ((privacyParameter != null) && (privacyParameter.value != null)) {
              String val = privacyParameter.value;
              if (Objects.equal(val, PrivacyOptionType.FRIENDS.name())) {
                return "friends";
              } else if (Objects.equal(val, PrivacyOptionType.CUSTOM.name())) {
                return "custom";
              } else if (Objects.equal(val, PrivacyOptionType.EVERYONE.name())) {
                return StringConstants3.constantString(158);
              } else if (Objects.equal(val, PrivacyOptionType.FRIENDS_OF_FRIENDS.name())) {
                return "fof";
              } else if (Objects.equal(val, PrivacyOptionType.SELF.name())) {
                return "self";
              }
            }
          }
          // A null audienceData, a missing value or a value matching none of the five options
          // breaks out to "unknown".
          break;
        case 1:
          return "friend_timeline";
        case 2:
          return "group";
        case 4:
          return "page";
      }
    }
    return "unknown";
  }

  /**
   * Static, and needs a logger only for getEnabledFeatures. "image_loading_state" and
   * "client_viewstate_position" are always added. The other keys are skipped when their input is
   * the neutral value: time 0 or below, null bump state, null enabled features, cache state 3 or
   * cta type A0D.
   */
  public static final List buildExtraParams(
    FeedShareAnalyticsLogger feedShareAnalyticsLogger,
    int feedUnitFlags,
    String bumpState,
    long timeSinceFetched,
    int loadingState,
    int videoCacheState,
    GraphQLFeedCTAType ctaType) {

    List params = new ArrayList();

    params.add(new IntParam("image_loading_state", loadingState));
    // Zero also covers the case where the fetch time was unknown, since buildFeedUnitParams leaves
    // the value at 0 then. A negative difference is dropped too.
    if (timeSinceFetched > 0L) {
      params.add(new TimeSinceFetchedParam("time_since_fetched", timeSinceFetched));
    }
    if (bumpState != null) {
      params.add(new StringParam("client_bump_state", bumpState));
    }
    params.add(new IntParam("client_viewstate_position", feedUnitFlags));

    String enabledFeatures = feedShareAnalyticsLogger.getEnabledFeatures();
    if (enabledFeatures != null) {
      params.add(new StringParam("enabled_features", enabledFeatures));
    }
    // buildFeedUnitParams always passes 3, so lists built there never contain "video_cache_state".
    if (videoCacheState != 3) {
      params.add(new IntParam("video_cache_state", videoCacheState));
    }
    if (ctaType != GraphQLFeedCTAType.A0D) {
      params.add(new ObjectParam("cta_types", ctaType));
    }
    return params;
  }

  /**
   * Static form that takes the logger explicitly. The same sessionId fills both
   * "composer_session_id" and the uuid key, and the JsonNode goes in under "tracking".
   */
  public static void logConversationGuideInteraction(
    FeedShareAnalyticsLogger logger,
    String shareAnalyticsModuleName,
    String storyId,
    String socialProofUserId,
    String storyOwnerId,
    JsonNode analyticsParams,
    String sessionId,
    String actionType) {

    AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)
      ServiceLocator.getService(0, 34155, logger.scopedProvider);
    AnalyticsEvent analyticsEvent =
      new EventLogger(analyticsLogger).newEvent("feed_share_action", false);
    // When the event is not sampled, nothing is added and log is never called.
    if (!analyticsEvent.isSampled()) {
      return;
    }
    analyticsEvent.addString("pigeon_reserved_keyword_module", shareAnalyticsModuleName);
    analyticsEvent.addString("share_type", "share_conversation_guide_interaction");
    analyticsEvent.addString("composer_session_id", sessionId);
    analyticsEvent.addString("story_id", storyId);
    analyticsEvent.addString("user_id", socialProofUserId);
    analyticsEvent.addString("shareable_id", storyOwnerId);
    analyticsEvent.addParam("tracking", analyticsParams);
    analyticsEvent.addString("pigeon_reserved_keyword_uuid", sessionId);
    analyticsEvent.addString("conversation_guide_interaction_type", actionType);
    analyticsEvent.log();
  }

  /**
   * Only a GraphQLStory is looked up, using AMH() as the key. A null id, a missing cache entry and
   * a non-story unit all give A0D, so the result is never null. For example, a story whose id has
   * no entry returns A0D.
   */
  public final GraphQLFeedCTAType getCtaType(FeedUnit feedUnit) {
    GraphQLFeedCTAType result = null;
    if ((feedUnit instanceof GraphQLStory)) {
      String id = ((GraphQLStory) feedUnit).AMH();
      FeedRenderedCtaTypeCache cache = (FeedRenderedCtaTypeCache) this.ctaTypeCache.get();
      // Reads are serialized with any other code that locks the same cache instance.
      synchronized (cache) {
        result = id == null ? GraphQLFeedCTAType.A0D : (GraphQLFeedCTAType) cache.cache.get(id);
      }
    }
    if (result == null) {
      result = GraphQLFeedCTAType.A0D;
    }
    return result;
  }

  /**
   * Null or blank text gives "no_text". Otherwise the text is lowercased with the looked-up
   * locale, split on single spaces and de-duplicated in a HashSet, and 5 or more distinct words
   * count as "significant". For example, "the cat sat on the mat" has 5 distinct words, while "a b
   * a b c" has 3.
   */
  public final String getSignificance(String text) {
    if ((text == null) || (StringUtil.isBlank(text))) {
      return "no_text";
    }
    Set wordSet = new HashSet(
      StringUtil.split(text.toLowerCase(
        ((AnalyticsProvider2) ServiceLocator.getService(5, 9857, this.scopedProvider)).getLocale()), ' '));

    return wordSet.size() >= 5 ? "significant" : "not_significant";
  }

  /**
   * The session id is created before the sampling check, so a fresh random id is returned even
   * when nothing is logged. resId is unboxed only when the event is sampled, and must then be
   * non-null.
   */
  public final String logShareButtonInteraction(
    String module,
    String referringStoryId,
    String referralStoryId,
    String referralStoryOwnerProfileId,
    FeedSource source,
    Integer resId) {

    AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)
      ServiceLocator.getService(0, 34155, this.scopedProvider);
    AnalyticsEvent analyticsEvent =
      new EventLogger(analyticsLogger).newEvent("feed_share_action", true);
    String sessionId = UUID.randomUUID().toString();
    if (analyticsEvent.isSampled()) {
      analyticsEvent.addString("pigeon_reserved_keyword_module", module);
      analyticsEvent.addString("share_type", StringConstants3.constantString(226));
      analyticsEvent.addString("composer_session_id", sessionId);
      analyticsEvent.addString("story_id", referringStoryId);
      analyticsEvent.addString("user_id", referralStoryId);
      analyticsEvent.addString("shareable_id", referralStoryOwnerProfileId);
      analyticsEvent.addString("pigeon_reserved_keyword_uuid", sessionId);
      analyticsEvent.addString("share_source_feed_type", source != null ? source.name() : null);
      // The switch covers every value from 1 to 15, so only values outside that range, such as 0
      // or 16, keep "UNKNOWN".
      String buttonType = "UNKNOWN";
      switch (resId.intValue()) {
        case 1:
          buttonType = "UFI";
          break;
        case 6:
          buttonType = "CHANNEL_FEED_UFI";
          break;
        case 13:
          buttonType = "ORION_UFI";
          break;
        case 15:
          buttonType = "GOODWILL_OTD";
          break;
        case 11:
          buttonType = "SOCIAL_PLAYER_UFI";
          break;
        case 2:
          buttonType = "LINK_OVERLAY";
          break;
        case 3:
          buttonType = ExtraObjectsMethodsForWeb.$const$string(194);
          break;
        case 8:
          buttonType = "MEDIA_GALLERY_UFI";
          break;
        case 7:
          buttonType = "WATCH_FEED_UFI";
          break;
        case 4:
          buttonType = "VIDEO_OVERLAY_PILL";
          break;
        case 12:
          buttonType = "FULLSCREEN_UFI";
          break;
        case 10:
          buttonType = "VIDEO_POLL_SHARE";
          break;
        case 9:
          buttonType = "AGGREGATED_STORY_UFI";
          break;
        case 5:
          buttonType = "FLYOUT_HEADER";
          break;
        case 14:
          buttonType = StringConstants3.constantString(317);
      }
      analyticsEvent.addString("share_button_type", buttonType);
      analyticsEvent.log();
    }
    return sessionId;
  }

  /**
   * feedUnit must also implement CacheCallback and HasTitle, because it is cast to both. An empty
   * cache id leaves loadingState at 0. With now 10,000 and fetch time 7,500 the elapsed time is
   * 2,500 ms.
   */
  public final List buildFeedUnitParams(FeedUnit feedUnit) {
    int loadingState = 0;
    if (!StringUtil.isEmpty(((CacheCallback) feedUnit).getCacheId())) {
      loadingState = ((LoadingStateResolver) ServiceLocator.getService(1, 41242, this.scopedProvider))
        .resolve(((CacheCallback) feedUnit).getCacheId());
    }
    long timeSinceFetched = 0L;
    // If the clock reads earlier than the fetch time, the difference is negative, and
    // buildExtraParams then drops it.
    if (((HasTitle) feedUnit).getFetchTimeMs() > 0L) {
      timeSinceFetched = ((Clock) ServiceLocator.getService(7, 33585, this.scopedProvider)).now()
        - ((HasTitle) feedUnit).getFetchTimeMs();
    }

    String bumpState = PropertyBags.getPropertyBag(feedUnit).bumpState;
    return buildExtraParams(this,
      PropertyBags.getFeedUnitFlags(feedUnit),
      bumpState,
      timeSinceFetched,
      loadingState,
      3,
      getCtaType(feedUnit));
  }

  /**
   * Writes much the same feed unit data as buildFeedUnitParams, plus "radio_type" and any sampled
   * trace, as JSON into mutator.traceInfo. Unlike the list version, "image_loading_state" is
   * omitted rather than 0 when there is no cache id. An IOException is rethrown unchecked and
   * leaves traceInfo unchanged.
   */
  public final void fillFeedUnitTrace(FeedUnit feedUnit, FeedbackLoggingParamsBuilder mutator) {
    EventPayload payload = this.jsonGeneratorFactory.newPayload();
    try {
      payload.setWriterSettings(WriterSettings.defaultSettings());

      if (!StringUtil.isEmpty(((CacheCallback) feedUnit).getCacheId())) {
        payload.put("image_loading_state", ((LoadingStateResolver) ServiceLocator.getService(1, 41242, this.scopedProvider))
          .resolve(((CacheCallback) feedUnit).getCacheId()));
      }
      // The difference is written as is, with no check that it is positive, unlike
      // buildExtraParams.
      if (((HasTitle) feedUnit).getFetchTimeMs() > 0L) {
        payload.put("time_since_fetched", ((Clock) ServiceLocator.getService(7, 33585, this.scopedProvider)).now()
          - ((HasTitle) feedUnit).getFetchTimeMs());
      }

      payload.put("radio_type", ((FbNetworkManager) ServiceLocator.getService(2, 41540, this.scopedProvider))
        .A0F());
      String bumpState = PropertyBags.getPropertyBag(feedUnit).bumpState;

      if (bumpState != null) {
        payload.put("client_bump_state", bumpState);
      }

      payload.put("client_viewstate_position", PropertyBags.getFeedUnitFlags(feedUnit));
      PropertyBags.getPropertyBag(feedUnit);
      PropertyBags.getPropertyBag(feedUnit);

      String enabledFeatures = getEnabledFeatures();
      if (enabledFeatures != null) {
        payload.put("enabled_features", enabledFeatures);
      }

      // For each subscriber, a trace is sampled for units with a cache id and then passed through
      // every decorator. Each non-null result is put under the same "feed_unit_trace_info" key.
      if (!CollectionUtil.isEmpty((Set) ServiceLocator.getService(4, 41362, this.scopedProvider))) {
        Iterator subscribers = ((Set) ServiceLocator.getService(4, 41362, this.scopedProvider)).iterator();
        while (subscribers.hasNext()) {
          TraceSubscriber traceSubscriber = (TraceSubscriber) subscribers.next();
          // A trace is created only for a random sample of feed units.
          int sampleRate = ((TraceConfig) ServiceLocator.getService(0, 41558,
            traceSubscriber.scopedProvider)).sampleRate;
          // A sampleRate of 100 passes about 1 time in 100. A rate of 0 or below never samples and
          // skips nextInt, which would throw for a bound that is not positive.
          boolean shouldSample = (sampleRate > 0)
            && (((Random) ServiceLocator.getService(1, 34136,
            traceSubscriber.scopedProvider)).nextInt(sampleRate) == 0);

          FeedUnitTrace trace = (shouldSample) && (feedUnit != null)
            && (((CacheCallback) feedUnit).getCacheId() != null)
            ? ((TraceConfig) ServiceLocator.getService(0, 41558,
            traceSubscriber.scopedProvider)).createTrace(((CacheCallback) feedUnit).getCacheId()) : null;

          Iterator decorators = ((Set) ServiceLocator.getService(2, 41342,
            traceSubscriber.scopedProvider)).iterator();
          // Decorators run in the set's iteration order, each receiving the previous result, which
          // may still be null.
          while (decorators.hasNext()) {
            TraceDecorator traceDecorator = (TraceDecorator) decorators.next();
            trace = traceDecorator.decorateTrace(trace, feedUnit);
          }

          if (trace != null) {
            payload.put("feed_unit_trace_info", trace.toJson());
          }
        }
      }

      StringWriter swStr = new StringWriter();
      payload.writeTo(swStr);
      // Assigned only after the whole payload has been written successfully.
      mutator.traceInfo = swStr.toString();
    } catch (IOException ioe) {
      throw new RuntimeException(ioe);
    } finally {
      payload.close();
    }
  }

  /**
   * A null exception gives a null category. Only API_ERROR extracts an ApiErrorResult, whose A02()
   * becomes "api_error"; every other case logs null there. The category object itself goes in
   * under "error_code".
   */
  public final void logShareFailure(
    String module,
    String referringStoryId,
    String referralStoryId,
    String referralStoryOwnerProfileId,
    ServiceException exception,
    String composerSessionId,
    String audienceData,
    NewsFeedShareAnalyticsData shareMetadata,
    String composeText) {

    AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)
      ServiceLocator.getService(0, 34155, this.scopedProvider);
    AnalyticsEvent analyticsEvent =
      new EventLogger(analyticsLogger).newEvent("feed_share_action", true);
    if (!analyticsEvent.isSampled()) {
      return;
    }
    ApiErrorResult result = null;

    ErrorCategory errorCategory = exception != null
      ? ErrorClassifier.classify(exception) : null;

    if (errorCategory == ErrorCategory.API_ERROR) {
      result = ApiErrorExtractor.extract(exception);
    }

    analyticsEvent.addString("pigeon_reserved_keyword_module", module);
    analyticsEvent.addString("share_source_feed_type", shareMetadata != null
      ? shareMetadata.A02 : null);
    analyticsEvent.addString("share_type", "share_failure");
    analyticsEvent.addString("entry_point", shareMetadata != null
      ? shareMetadata.A01 : null);
    // Null metadata passes a null target, so the audience is "unknown" whatever audienceData
    // holds.
    analyticsEvent.addString("audience", getAudienceName(shareMetadata != null
      ? shareMetadata.A00 : null, audienceData));
    analyticsEvent.addString("significance", getSignificance(composeText));
    analyticsEvent.addString("composer_session_id", composerSessionId);
    analyticsEvent.addString("story_id", referringStoryId);
    analyticsEvent.addString("user_id", referralStoryId);
    analyticsEvent.addString("shareable_id", referralStoryOwnerProfileId);
    analyticsEvent.addObject("error_code", errorCategory);
    analyticsEvent.addObject("api_error", result != null ? Integer.valueOf(result.A02())
      : null);
    analyticsEvent.addString("pigeon_reserved_keyword_uuid", composerSessionId);
    analyticsEvent.log();
  }

  /**
   * Logs only the identifiers, the source feed type and the tracking JsonNode, with no audience or
   * significance.
   */
  public final void logShareCompleted(
    String module,
    String referringStoryId,
    String referralStoryId,
    String referralStoryOwnerProfileId,
    FeedSource sourceType,
    JsonNode analyticsParams,
    String composerSessionId) {

    AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)
      ServiceLocator.getService(0, 34155, this.scopedProvider);
    AnalyticsEvent analyticsEvent =
      new EventLogger(analyticsLogger).newEvent("feed_share_action", true);
    if (analyticsEvent.isSampled()) {
      analyticsEvent.addString("pigeon_reserved_keyword_module", module);
      analyticsEvent.addString("share_source_feed_type", sourceType != null ? sourceType.name() : null);
      analyticsEvent.addString("share_type", StringConstants3.constantString(886));
      analyticsEvent.addString("composer_session_id", composerSessionId);
      analyticsEvent.addString("story_id", referringStoryId);
      analyticsEvent.addString("user_id", referralStoryId);
      analyticsEvent.addString("shareable_id", referralStoryOwnerProfileId);
      analyticsEvent.addParam("tracking", analyticsParams);
      analyticsEvent.addString("pigeon_reserved_keyword_uuid", composerSessionId);
      analyticsEvent.log();
    }
  }

  /**
   * Like logConversationGuideInteraction, this creates its event with false as the second
   * argument. Adds the survey flag as a boolean field.
   */
  public final void logShareSheetAction(
    String module,
    String referringStoryId,
    String referralStoryId,
    String referralStoryOwnerProfileId,
    JsonNode analyticsParams,
    String composerSessionId,
    FeedSource sourceType,
    boolean isFromSurvey) {

    AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)
      ServiceLocator.getService(0, 34155, this.scopedProvider);
    AnalyticsEvent analyticsEvent =
      new EventLogger(analyticsLogger).newEvent("feed_share_action", false);
    if (analyticsEvent.isSampled()) {
      analyticsEvent.addString("pigeon_reserved_keyword_module", module);
      analyticsEvent.addString("share_source_feed_type", sourceType != null ? sourceType.name() : null);
      analyticsEvent.addString("share_type", StringConstants3.constantString(83));
      analyticsEvent.addString("entry_point", StringConstants3.constantString(900));
      analyticsEvent.addBoolean(StringConstants3.constantString(688), isFromSurvey);
      analyticsEvent.addString("composer_session_id", composerSessionId);
      analyticsEvent.addString("story_id", referringStoryId);
      analyticsEvent.addString("user_id", referralStoryId);
      analyticsEvent.addString("shareable_id", referralStoryOwnerProfileId);
      analyticsEvent.addParam("tracking", analyticsParams);
      analyticsEvent.addString("pigeon_reserved_keyword_uuid", composerSessionId);
      analyticsEvent.log();
    }
  }

  /**
   * Same fields as logPublishStarted plus "tracking".
   */
  public final void logShareCreated(
    String module,
    String referringStoryId,
    String referralStoryId,
    String referralStoryOwnerProfileId,
    JsonNode analyticsParams,
    String composerSessionId,
    String audienceData,
    NewsFeedShareAnalyticsData shareMetadata,
    String composeText) {

    AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)
      ServiceLocator.getService(0, 34155, this.scopedProvider);
    AnalyticsEvent analyticsEvent =
      new EventLogger(analyticsLogger).newEvent("feed_share_action", true);
    if (analyticsEvent.isSampled()) {
      analyticsEvent.addString("pigeon_reserved_keyword_module", module);
      analyticsEvent.addString("share_source_feed_type", shareMetadata != null
        ? shareMetadata.A02 : null);
      analyticsEvent.addString("share_type", "share_created");
      analyticsEvent.addString("entry_point", shareMetadata != null
        ? shareMetadata.A01 : null);
      analyticsEvent.addString("audience", getAudienceName(shareMetadata != null
        ? shareMetadata.A00 : null, audienceData));
      analyticsEvent.addString("significance", getSignificance(composeText));
      analyticsEvent.addString("composer_session_id", composerSessionId);
      analyticsEvent.addString("story_id", referringStoryId);
      analyticsEvent.addString("user_id", referralStoryId);
      analyticsEvent.addString("shareable_id", referralStoryOwnerProfileId);
      analyticsEvent.addParam("tracking", analyticsParams);
      analyticsEvent.addString("pigeon_reserved_keyword_uuid", composerSessionId);
      analyticsEvent.log();
    }
  }

  /**
   * The audience always comes from the DEFAULT target rather than any share metadata, and
   * "entry_point" is always "share_now". The coverage list is added as one object.
   */
  public final void logShareNow(
    String module,
    String referringStoryId,
    String referralStoryId,
    String referralStoryOwnerProfileId,
    JsonNode analyticsParams,
    String composerSessionId,
    String audienceData,
    String composeText,
    String shareSheetEntryPoint,
    FeedSource sourceType,
    List sharePreviewCoverageItemList) {

    AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)
      ServiceLocator.getService(0, 34155, this.scopedProvider);
    AnalyticsEvent analyticsEvent =
      new EventLogger(analyticsLogger).newEvent("feed_share_action", true);
    if (analyticsEvent.isSampled()) {
      analyticsEvent.addString("pigeon_reserved_keyword_module", module);
      analyticsEvent.addString("share_source_feed_type", sourceType != null ? sourceType.name() : null);
      analyticsEvent.addString("share_type", StringConstants3.constantString(83));
      analyticsEvent.addString("entry_point", "share_now");
      analyticsEvent.addString("audience", getAudienceName(ComposerTargetType.DEFAULT, audienceData));
      analyticsEvent.addString("significance", getSignificance(composeText));
      analyticsEvent.addString("composer_session_id", composerSessionId);
      analyticsEvent.addString("story_id", referringStoryId);
      analyticsEvent.addString("user_id", referralStoryId);
      analyticsEvent.addString("shareable_id", referralStoryOwnerProfileId);
      analyticsEvent.addString("share_sheet_entry_point", shareSheetEntryPoint);
      analyticsEvent.addObject(StringConstants3.constantString(227), sharePreviewCoverageItemList);
      analyticsEvent.addParam("tracking", analyticsParams);
      analyticsEvent.addString("pigeon_reserved_keyword_uuid", composerSessionId);
      analyticsEvent.log();
    }
  }

  /**
   * Null shareMetadata leaves the source and entry point null and makes the audience "unknown".
   */
  public final void logPublishStarted(
    String module,
    String referringStoryId,
    String referralStoryId,
    String referralStoryOwnerProfileId,
    String composerSessionId,
    String audienceData,
    NewsFeedShareAnalyticsData shareMetadata,
    String composeText) {

    AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)
      ServiceLocator.getService(0, 34155, this.scopedProvider);
    AnalyticsEvent analyticsEvent =
      new EventLogger(analyticsLogger).newEvent("feed_share_action", true);
    if (analyticsEvent.isSampled()) {
      analyticsEvent.addString("pigeon_reserved_keyword_module", module);
      analyticsEvent.addString("share_source_feed_type", shareMetadata != null
        ? shareMetadata.A02 : null);
      analyticsEvent.addString("share_type", "share_publish_started");
      analyticsEvent.addString("entry_point", shareMetadata != null
        ? shareMetadata.A01 : null);
      analyticsEvent.addString("audience", getAudienceName(shareMetadata != null
        ? shareMetadata.A00 : null, audienceData));
      analyticsEvent.addString("significance", getSignificance(composeText));
      analyticsEvent.addString("composer_session_id", composerSessionId);
      analyticsEvent.addString("story_id", referringStoryId);
      analyticsEvent.addString("user_id", referralStoryId);
      analyticsEvent.addString("shareable_id", referralStoryOwnerProfileId);
      analyticsEvent.addString("pigeon_reserved_keyword_uuid", composerSessionId);
      analyticsEvent.log();
    }
  }
}
