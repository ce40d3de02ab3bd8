/*
 * Hosts an article ad inside a recycled list item, either as a pooled WebView or as a native
 * presenter and Litho host. The constructor pulls its dependencies from a service locator and
 * registers event-bus subscribers. It then either builds the views at once through initViews or
 * queues a PendingAction. loadAd configures the web view, records the block's state, sizes it and
 * queues a BridgeRequest with the bridge registry; onUrlLoaded then posts a
 * HandleNativeAdRunnable. fetchAd and fetchAdForPlacement take a cached model, a prefetched future
 * or a fresh fetch, and bindBlockData turns the model into an AdRequest for the presenter.
 * onResume and onPause share timing, animation and subscription state, and releaseWebView hands
 * the web view back to the pool or destroys it.
 */
package app.video;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Browser;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLDocumentWebviewPresentationStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.systrace.Systrace;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import com.facebook.litho.ComponentTreeBuilder;
import com.facebook.litho.ComponentContext;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.content.SecureContextHelper;
import com.facebook.litho.Component;

/**
 * Nearly all state sits in public fields that the static helpers below read and write through the
 * holder passed as their first argument, so the order of calls decides which fields are set.
 */
public final class AdWebViewBlock extends AdViewBase implements BlockViewHolderApi, AdWebViewListener, LifecycleCallbacks, ViewStateCallbacks, ContextInjectable {
  public static final String logTag = "WebViewBlockViewImpl";

  /**
   * getScaleFactor consults this per-style map first.
   */
  public static final EnumMap styleFloatMap = new VideoAspectRatios(GraphQLDocumentWebviewPresentationStyle.class);
  /**
   * getScaleFactor reads this map only when the style is missing from styleFloatMap and
   * hasPendingRetry is on.
   */
  private static final EnumMap fallbackStyleFloatMap = new SocialAspectRatios(GraphQLDocumentWebviewPresentationStyle.class);
  /**
   * Computed once when the class loads; it gates the config-change subscription and every resume
   * or pause of the web view through isResumable.
   */
  public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

  // Block data
  public boolean hasPendingWork = false;
  /**
   * Set from an experiment flag in the constructor; it gates both the fallback scale map and
   * whether loadAd applies any scale at all.
   */
  public boolean hasPendingRetry = false;
  public boolean placementFlag;
  /**
   * loadAd stores its placementId argument here, and bindBlockData copies this value into the
   * presenter's creativeId.
   */
  public String clickUrl;
  public String presentationText;
  public String fallbackText;
  /**
   * Filled from the "placement" query parameter in onUrlLoaded; onReset sets it back to the empty
   * string.
   */
  public String placementId;
  /**
   * The click URL given to loadAd, used as the key into the per-session timing map in onResume and
   * onPause.
   */
  public String currentUrl;
  /**
   * Written by onUrlLoaded only when forceUpdate is true; onReset clears it to null.
   */
  public String lastLoadedUrl;
  public String articleUrl;
  public String adSource;
  public boolean loadingDone;
  /**
   * One of the five conditions in isResumable; onPause clears it only after pausing the web view.
   */
  public boolean isResumed;
  /**
   * Set once by loadAd and not cleared by onReset, so after the first loadAd any later call
   * returns at once.
   */
  public boolean isLoaded;
  public boolean urlHandled = false;
  /**
   * Set when initViews adds the web view to its holder; required by isResumable.
   */
  public boolean webViewAttached = false;
  /**
   * Cleared by initViews and onReset; while false, isResumable is false and the web view is
   * neither resumed nor paused here.
   */
  public boolean adVisible = false;
  /**
   * Written by loadAd and read by getScaleFactor, updateAdVisibility and the click logging;
   * volatile makes a write on one thread visible to reads on others.
   */
  public volatile GraphQLDocumentWebviewPresentationStyle presentationStyle;
  public final int[] scaleFactor = new int[2];
  /**
   * Height used by loadAd when its height argument is not positive; left at 0, the web view wraps
   * its content instead.
   */
  public int defaultHeight = 0;
  public boolean textScalingEnabled = false;
  public int blockIndex;
  public List contentItems;
  public List secondaryItems;
  /**
   * Bundle from the latest onResume, copied into each AdRequest that bindBlockData builds.
   */
  private Bundle savedState;

  // General UI
  private ProfileImageView adContainer;
  public InchwormAnimatedView loadingIndicator;
  public ActionButton closeButton;

  // Ad types
  public ContextRowsBaseView containerView;
  private ItemListView defaultAdView;
  private ItemListView ctaAdView;
  private ItemListView sideAdView;
  public AdWebView webView;
  public BlockChrome blockChrome;
  public BlockOverlay blockOverlay;

  // Helpers
  public final Handler mainHandler = new Handler(Looper.myLooper());
  private final ScrollSubscriber scrollListener = new ScrollSubscriber(this);
  private final LayoutSubscriber layoutListener = new LayoutSubscriber(this);
  private final BaseListener webViewListener = new ResumeListener(this);
  private final PresenterCallbacks configChangeListener = new ConfigChangeSubscriber(this);
  private final ViewEventListener bottomSheetOpenListener = new AdViewportListener(this);
  private final ViewEventListener bottomSheetCloseListener = new CenterViewportListener(this);
  private final EventListener discussSheetListener = new DiscussSheetListener(this);
  /**
   * Gets a PendingAction when the autoplay policy is off and the constructor does not build the
   * views.
   */
  public final List pendingActions = new ArrayList();
  /**
   * Holds only the most recent runnable posted by onUrlLoaded, so releaseWebView can cancel just
   * that one.
   */
  private HandleNativeAdRunnable pendingLoadRunnable;

  /**
   * Read from mobile config as a double with a built-in default and narrowed to float.
   */
  public final float scaleFactorDefault;
  /**
   * Comma-separated config string split into a list.
   */
  public final List allowedHosts;

  // Injected dependencies
  public AdLoadStats adLoadStats;
  public AdFetcher adFetcher;
  public ContextScopedCache adFutureCache;
  public AdNativeFetcher adNativeFetcher;
  public BlockConfig blockConfig;
  public BridgeRegistry bridgeRegistry;
  public WebViewPool webViewPool;
  public SecureContextHelper activityLauncher;
  public ActivityNavigator activityNavigator;
  public AdTimingStore adTimingStore;
  public AdMediaViewHolder adPresenter;
  public AdExperimentGate adExperiments;
  public AdHost adHost;
  public AssetLoader assetLoader;
  public AdTrackingLogger trackingLogger;
  public AdErrorReporter articleSession;
  public AccessibilityChecker accessibilityChecker;
  public AutoplayPolicy2 autoplayPolicy;
  public AnimationController animationController;
  public APAProviderShape0S0000000 ctaProvider;
  public APAProviderShape0S0000000 fallbackProvider;
  public AdBlockModel blockModel;
  public ArticleModelCache adCache;
  public ClockProvider clockProvider;
  public ContextScopedHolder diagnosticsLogger;
  public DisplayMetricsHelper displayMetrics;
  public DimensionProvider dimensionProvider;
  public BlockEventBus eventBus;
  public ErrorReporter errorReporter;
  public GatekeeperStore2 experimentsProvider;
  public ExperimentProvider adSettings;
  public FbSharedPreferences prefs;
  public HamViewUtils hamViewUtils;
  public DrawableTintUtils drawableUtils;
  public ScopedProvider injector;
  public MediaTypeResolver mediaTypeResolver;
  public PmaController pmaController;
  public GatekeeperStore3 quickExperiments;
  public ScreenshotHelper screenshotHelper;
  public ScopedProviderHolder scopedProvider;
  public TabletDetector tabletDetector;
  public EventBus4 analyticsBus;
  public ConfigHolder2 configHolder;
  public WebViewUtils webViewHelper;
  public ViewStateTracker viewportTracker;

  @Override
  public final void onInflated(final RecyclerView.ViewHolder holder) {
    // Marking the holder non-recyclable stops RecyclerView from rebinding it to another position,
    // so the web view and its load state stay with this item.
    super.onInflated(holder);
    holder.setRecyclable(false);
  }

  @Override
  public final void onAdDataUpdated(final GSTModelShape1S0000000 adData,
                                    final GSTModelShape1S0000000 feedback,
                                    final GSTModelShape1S0000000 feedbackProfiles) {
    drawableUtils.bindAdData(this, adData, feedback, feedbackProfiles);
  }

  @Override
  public final ItemSet getPlacementInfo() {
    // No placement info is offered; callers receive null.
    return null;
  }

  @Override
  public final void onResume(final Bundle savedState) {
    super.onResume(savedState);

    this.isResumed = true;
    this.savedState = savedState;

    // Timings are looked up first by article session and then by currentUrl; when either level is
    // missing, nothing is recorded.
    final AdTimingStore timingStore = this.adTimingStore;
    final Map timings = (Map) timingStore.sessions.get(articleSession);
    if (timings != null && timings.containsKey(currentUrl)) {
      final AdTiming timing = (AdTiming) timings.get(currentUrl);
      // Only the first resume is stamped: once resumeTime is positive, later resumes leave it as
      // it is.
      if (!(timing.resumeTime > 0.0F)) {
        timing.resumeTime = timingStore.clock.now();
      }
    }

    // The animations and the presenter matter only in AD style; other styles skip straight to the
    // event subscriptions.
    if (presentationStyle == GraphQLDocumentWebviewPresentationStyle.AD) {
      if (adPresenter != null) {
        adPresenter.onResume(savedState);
      } else {
        // Without a presenter, two animations run on the bottom-sheet container, one feeding the
        // open listener and one the close listener, both starting from 0.
        animationController.start(
          containerView,
          new AnimationParams(ComponentType.PRIMARY, 3),
          bottomSheetOpenListener,
          0f,
          false,
          false);

        animationController.start(
          containerView,
          new AnimationParams(ComponentType.PRIMARY, 20),
          bottomSheetCloseListener,
          0f,
          false,
          false);
      }
    }

    ((BroadcastEventBus) ServiceLocator.getInstance(7, 9521, injector))
      .subscribe("ia_discuss_bottom_sheet_open", discussSheetListener);
    ((BroadcastEventBus) ServiceLocator.getInstance(7, 9521, injector))
      .subscribe("ia_discuss_bottom_sheet_close", discussSheetListener);

    // isResumed was set at the top of this method, so this check can pass here; the other flags
    // come from initViews and loadAd.
    if (isResumable(this) && webView != null) {
      webView.onResume();
    }
  }

  @Override
  public final void onPause(final Bundle savedState) {
    super.onPause(savedState);

    final AdTimingStore timingStore = this.adTimingStore;
    final Map timings = (Map) timingStore.sessions.get(articleSession);
    if (timings != null && timings.containsKey(currentUrl)) {
      final AdTiming timing = (AdTiming) timings.get(currentUrl);
      // As in onResume, only the first pause time per URL is kept.
      if (!(timing.pauseTime > 0.0F)) {
        timing.pauseTime = timingStore.clock.now();
      }
    }

    if (presentationStyle == GraphQLDocumentWebviewPresentationStyle.AD) {
      if (adPresenter != null) {
        adPresenter.onPause(savedState);
      } else {
        // Stops the animations that onResume started when there was no presenter.
        animationController.stop(containerView);
      }
    }

    ((BroadcastEventBus) ServiceLocator.getInstance(7, 9521, injector))
      .unsubscribe("ia_discuss_bottom_sheet_open", discussSheetListener);
    ((BroadcastEventBus) ServiceLocator.getInstance(7, 9521, injector))
      .unsubscribe("ia_discuss_bottom_sheet_close", discussSheetListener);
    // Must run before isResumed is cleared, because isResumable requires isResumed and would
    // otherwise skip pausing the web view.
    pauseWebViewIfVisible(this);
    this.isResumed = false;
  }

  @Override
  public final void onReset(final Bundle savedState) {
    super.onReset(savedState);
    // isLoaded and the web view are left alone here, so a reset block still counts as loaded for
    // loadAd.
    adContainer.reset();

    adVisible = false;
    hasPendingWork = false;
    placementId = "";
    lastLoadedUrl = null;
  }

  @Override
  public final void onAdFetched(final GSTModelShape1S0000000 adStory) {
    // no-op
  }

  @Override
  public final void onStateChanged(final SpecProvider viewProvider) {
    // Routes each provider by its component type into one of three item lists built in initViews
    // and makes that list visible; types outside the five listed are dropped.
    final AnnotationModel presentation = ((AnnotationModel) viewProvider.getSpec());
    if (presentation.presentation == ComponentType.PRIMARY ||
        presentation.presentation == ComponentType.SECONDARY) {
      sideAdView.setVisibility(View.VISIBLE);
      sideAdView.appendItem(viewProvider);
    } else if (presentation.presentation == ComponentType.CTA) {
      ctaAdView.setVisibility(View.VISIBLE);
      ctaAdView.appendItem(viewProvider);
    } else if (presentation.presentation == ComponentType.FOOTER ||
               presentation.presentation == ComponentType.BODY) {
      defaultAdView.setVisibility(View.VISIBLE);
      defaultAdView.appendItem(viewProvider);
    }
  }

  /**
   * Private; instances come from newInstance, which casts the inflated view to a FrameLayout.
   */
  private AdWebViewBlock(final FrameLayout root) {
    super(root);

    // Every dependency below is resolved from the locator tied to this view's context.
    final ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    this.injector = new ScopedProvider(8, serviceLocator);
    this.activityLauncher = SecureContextHelper.get(serviceLocator);
    this.clockProvider = CheckoutFragmentRegistry.get(serviceLocator);
    this.errorReporter = ErrorReporterProvider.get(serviceLocator);
    this.prefs = SharedPrefsProvider.get(serviceLocator);
    this.activityNavigator = ActivityNavigator.get(serviceLocator);
    this.pmaController = PmaController.get(serviceLocator);
    this.articleSession = AdErrorReporter.get(serviceLocator);
    this.hamViewUtils = HamViewUtils.get(serviceLocator);
    this.bridgeRegistry = BridgeRegistry.get(serviceLocator);
    this.adTimingStore = AdTimingStore.get(serviceLocator);

    // Scoped-singleton lookup: acquire the scope, create the instance only when enter reports a
    // new entry, read it, then exit. Holding the class lock keeps two constructors from creating
    // two instances at once.
    BlockConfig config;
    synchronized (BlockConfig.class) {
      final ScopedSingleton scope = BlockConfig.singletonScope = ScopedSingleton.acquire(BlockConfig.singletonScope);
      final ScopedSingleton current;
      try {
        if (scope.enter(serviceLocator)) {
          final ScopedInjector scopedInjector = (ScopedInjector) BlockConfig.singletonScope.getInjector();
          BlockConfig.singletonScope.instance = new BlockConfig(scopedInjector);
        }
        current = BlockConfig.singletonScope;
        config = (BlockConfig) current.instance;
      } catch (Throwable e) {
        BlockConfig.singletonScope.exit();
        throw e;
      }
      current.exit();
    }
    this.blockConfig = config;

    this.dimensionProvider = DimensionProvider.get(serviceLocator);
    this.webViewHelper = WebViewUtils.get(serviceLocator);
    this.experimentsProvider = GatekeeperStore2.getInstance(serviceLocator);
    this.adNativeFetcher = AdNativeFetcher.get(serviceLocator);
    this.adFutureCache = ContextScopedCache.get(serviceLocator);
    this.eventBus = BlockEventBus.get(serviceLocator);
    this.autoplayPolicy = AutoplayPolicy2.get(serviceLocator);
    this.configHolder = ConfigHolder2.get(serviceLocator);
    this.assetLoader = AssetLoader.get(serviceLocator);
    this.animationController = AnimationController.get(serviceLocator);
    this.drawableUtils = DrawableTintUtils.get(serviceLocator);
    this.mediaTypeResolver = new MediaTypeResolver(serviceLocator);
    this.webViewPool = WebViewPool.get(serviceLocator);
    this.tabletDetector = TabletDetector.get(serviceLocator);
    this.analyticsBus = EventBus4.get(serviceLocator);
    this.quickExperiments = GatekeeperStore3.getInstance(serviceLocator);
    this.displayMetrics = DisplayMetricsHelper.getInstance(serviceLocator);
    this.viewportTracker = ViewStateTracker.get(serviceLocator);
    this.accessibilityChecker = AccessibilityChecker.get(serviceLocator);

    // Same scoped-singleton steps as for BlockConfig, here for the diagnostics holder read in
    // resizeWebView.
    ContextScopedHolder diagnostics;
    synchronized (ContextScopedHolder.class) {
      final ScopedSingleton scope = ContextScopedHolder.singletonScope = ScopedSingleton.acquire(ContextScopedHolder.singletonScope);
      final ScopedSingleton current;
      try {
        if (scope.enter(serviceLocator)) {
          final ScopedInjector scopedInjector = (ScopedInjector) ContextScopedHolder.singletonScope.getInjector();
          ContextScopedHolder.singletonScope.instance = new ContextScopedHolder(scopedInjector);
        }
        current = ContextScopedHolder.singletonScope;
        diagnostics = (ContextScopedHolder) current.instance;
      } catch (Throwable e) {
        ContextScopedHolder.singletonScope.exit();
        throw e;
      }
      current.exit();
    }
    this.diagnosticsLogger = diagnostics;

    // Same scoped-singleton steps, for the helper that takes screenshots in resizeWebView.
    ScreenshotHelper screenshots;
    synchronized (ScreenshotHelper.class) {
      final ScopedSingleton scope = ScreenshotHelper.singletonScope = ScopedSingleton.acquire(ScreenshotHelper.singletonScope);
      final ScopedSingleton current;
      try {
        if (scope.enter(serviceLocator)) {
          final ScopedInjector scopedInjector = (ScopedInjector) ScreenshotHelper.singletonScope.getInjector();
          ScreenshotHelper.singletonScope.instance = new ScreenshotHelper(scopedInjector);
        }
        current = ScreenshotHelper.singletonScope;
        screenshots = (ScreenshotHelper) current.instance;
      } catch (Throwable e) {
        ScreenshotHelper.singletonScope.exit();
        throw e;
      }
      current.exit();
    }
    this.screenshotHelper = screenshots;

    this.adFetcher = AdFetcher.get(serviceLocator);
    this.adLoadStats = AdLoadStats.get(serviceLocator);
    this.adExperiments = AdExperimentGate.get(serviceLocator);
    this.ctaProvider = new APAProviderShape0S0000000(serviceLocator, 2000);
    // fallbackProvider is handed to the AdHost that initViews creates.
    this.fallbackProvider = new APAProviderShape0S0000000(serviceLocator, 1999);
    this.adCache = ArticleModelCache.get(serviceLocator);
    this.adSettings = new ExperimentProvider(serviceLocator);
    this.trackingLogger = AdTrackingLogger.get(serviceLocator);
    this.scopedProvider = new ScopedProviderHolder(serviceLocator);

    // Scroll and layout subscribers are registered for every instance, whichever branch follows.
    this.eventBus.register(scrollListener);
    this.eventBus.register(layoutListener);
    // The flag defaults to false when the experiment has no value.
    this.hasPendingRetry = this.experimentsProvider.getBoolean(631, false);

    // With autoplay on, the views and web view are built now; otherwise webViewListener is
    // registered and a PendingAction is queued, and the fields set by initViews stay null for now.
    if (this.autoplayPolicy.isEnabled()) {
      initViews(this);
    } else {
      this.eventBus.register(webViewListener);
      this.pendingActions.add(new PendingAction(this));
    }

    // The config-change subscriber is registered only on KitKat and later, matching the version
    // gate in isResumable.
    if (isKitKatOrLater) {
      this.eventBus.register(configChangeListener);
    }

    scaleFactorDefault =
      (float) ((GatekeeperStore3) mediaTypeResolver.mobileConfig).getDouble(1128180534476912L, 0.6666666865348816);
    allowedHosts =
      StringUtil.split(((GatekeeperStore3) quickExperiments).getString(845679060975761L), ',');

    // Indeterminate loading indicator.
    loadingIndicator = (InchwormAnimatedView) getView().findViewById(2131365330);
    // The indicator starts as soon as the holder exists, before any ad is loaded.
    loadingIndicator.start();

    super.layoutParams = new BlockLayoutParams(new MarginBinder(dimensionProvider), null, null, null);
  }

  public static AdWebViewBlock newInstance(final View view) {
    // Opens a trace section; the finally block closes it even if construction throws.
    Systrace.A01(32L, "WebViewBlockViewImpl.newInstance");
    try {
      // The inflated view must be a FrameLayout, or the cast throws ClassCastException.
      final FrameLayout root = (FrameLayout) view;
      return new AdWebViewBlock(root);
    } finally {
      Systrace.A00(32L);
    }
  }

  /**
   * A null web view is a no-op. On KitKat and later the script's result is discarded because the
   * callback is null.
   */
  public static void evaluateJavascript(final WebView webView, final String script) {
    if (webView != null) {
      // Older WebViews have no evaluateJavascript.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        webView.loadUrl("javascript: " + script);
        return;
      }
      webView.evaluateJavascript(script, null);
    }
  }

  /**
   * Records a loaded URL and schedules native-ad handling for it on the main handler.
   */
  public static void onUrlLoaded(final AdWebViewBlock holder, final Uri loadedUri, final boolean forceUpdate) {
    final String loadedUrl = loadedUri.toString();
    if (forceUpdate) {
      holder.lastLoadedUrl = loadedUrl;
    }

    holder.viewportTracker.track(holder.placementFlag, loadedUrl);
    holder.urlHandled = true;
    // Missing parameters become the empty string, so "?placement=abc" gives "abc" and a URL with
    // no such parameter gives "".
    holder.placementId = Strings.nullToEmpty(loadedUri.getQueryParameter("placement"));

    // A new runnable replaces the stored one each time, so releaseWebView can cancel only the last
    // one posted.
    holder.pendingLoadRunnable = new HandleNativeAdRunnable(holder, holder.webView, holder.errorReporter);
    holder.mainHandler.post(holder.pendingLoadRunnable);
  }

  /**
   * A null model pauses the presenter session and returns without touching views, so adPresenter
   * must exist even then.
   */
  public static void bindBlockData(final AdWebViewBlock holder, final AdBlockModel blockModel) {
    holder.blockModel = blockModel;
    if (blockModel == null) {
      holder.adPresenter.pauseSession();
      return;
    }

    ((ComponentHost) ((LithoViewHolder) holder.adHost).getLithoView()).setVisibility(View.GONE);
    final Integer mediaType = MediaTypeResolver.resolve(blockModel.mediaType);
    final AdDebugOverlay overlay = (AdDebugOverlay) ServiceLocator.getInstance(6, 32894, holder.injector);
    overlay.adId = blockModel.adId;
    AdDebugOverlay.refresh(overlay);
    holder.adPresenter.bindMediaType(mediaType);
    // The presenter is reset and its previous session ended before new tracking and IDs are set,
    // so nothing from an earlier ad carries over.
    holder.adPresenter.onReset(null);
    holder.adPresenter.endSession();
    holder.adPresenter.setTrackingTag(blockModel.adId);
    final AdMediaViewHolder presenter = holder.adPresenter;
    presenter.reportingToken = blockModel.headline;
    presenter.adUnitId = blockModel.adUnitId;
    presenter.creativeId = holder.clickUrl;
    presenter.maybeStartAnimation();

    // Gathers the model's text, feedback, install and tracking fields into one request for the
    // presenter.
    final AdRequest adRequest = new AdRequest();
    {
      adRequest.mediaType = mediaType;
      adRequest.pageName = blockModel.pageName;
      adRequest.rank = blockModel.rank;
      adRequest.message = blockModel.message;
      // Fills savedState from the holder's last resume bundle only when the request has none of
      // its own.
      if (adRequest.savedState == null) {
        adRequest.savedState = holder.savedState;
      }
      adRequest.description = blockModel.description;
      adRequest.caption = blockModel.caption;
      adRequest.subtitle = blockModel.subtitle;
      // Passes the model's call-to-action, a localized install label from resources and the
      // install URI together.
      adRequest.setAction(
        blockModel.callToAction,
        holder.getContext().getResources().getString(R.string.feed_sponsored_install),
        blockModel.installAppUri);
      adRequest.footer = blockModel.domain;
      adRequest.brand = blockModel.actorName;
      adRequest.feedback = blockModel.feedbackFga;
      adRequest.feedbackOptions = blockModel.feedbackOptionsFga;
      adRequest.feedbackId = blockModel.feedbackStoryId;
      adRequest.headline = blockModel.headline;
      adRequest.photo = blockModel.actorProfilePhotoUri;
      adRequest.name = blockModel.adId;
      adRequest.storyType = blockModel.traceableDocId;
      adRequest.storyTypeName = blockModel.traceableDocGraphAPITypeName;
      adRequest.callToAction = blockModel.installAppCallToAction;
      adRequest.mediaUrl = blockModel.installAppContextToken;
      adRequest.destinationUrl = blockModel.installAppCampaignId;
      adRequest.leadFormId = blockModel.installAppLeadFormId;
      adRequest.story = blockModel.cache;

      // Thumbnail and link are set only when the model has them; otherwise the request keeps its
      // defaults.
      if (blockModel.imageModel != null) {
        adRequest.thumbnail = GSTModelShape1S0000000.imageUriOf((TypedTreeModel) blockModel.imageModel);
      }

      if (blockModel.link != null) {
        adRequest.linkUrl = blockModel.link;
      }
    }

    // The impression is logged here only when inline mode is off and the presenter's media is
    // already ready.
    if (!holder.adSettings.isInlineEnabled() && holder.adPresenter.isMediaReady()) {
      holder.adPresenter.logImpression();
    }

    // The media type is mapped through a lookup table to a case index; unmatched indexes leave the
    // request with only the common fields.
    switch (AdTypeLookup.indexes[mediaType.intValue()]) {
      case 2:
        if (blockModel.adProfilePhoto != null) {
          adRequest.image = GSTModelShape1S0000000.imageUriOf((TypedTreeModel) blockModel.adProfilePhoto);
          final int width = GSTModelShape1S0000000.imageHeightOf((TypedTreeModel) blockModel.adProfilePhoto);
          final int height = GSTModelShape1S0000000.imageWidthOf((TypedTreeModel) blockModel.adProfilePhoto);

          // Multiplying by 1.0F forces float division, so values 600 and 300 give 2.0 rather than
          // a truncated integer; a zero divisor yields Infinity or NaN instead of throwing.
          adRequest.aspectRatio = width * 1.0F / height;
          adRequest.height = height;
          adRequest.width = width;
        }
        break;
      case 3:
        final Object videoObject = blockModel.mediaObject;
        if (videoObject != null) {
          final Object playableVideo = GSTModelShape1S0000000.imageOf((TypedTreeModel) videoObject);
          if (playableVideo != null) {
            adRequest.videoSource = videoObject;
            // Also float division; the ratio is set only when the media object yields a playable
            // image.
            adRequest.aspectRatio = GSTModelShape1S0000000.imageHeightOf((TypedTreeModel) playableVideo) * 1.0F /
                                    GSTModelShape1S0000000.imageWidthOf((TypedTreeModel) playableVideo);
          }
        }
        break;
      case 1:
        adRequest.media = VideoBlockState.create(blockModel, holder.assetLoader, holder.errorReporter);
        break;
      case 4:
        // With prefetch enabled the request carries the model's ready web view; otherwise it
        // carries tracking data instead.
        if (holder.adSettings.isPrefetchEnabled()) {
          adRequest.webView = blockModel.webView;
        } else {
          adRequest.trackingData = blockModel.trackingData;
        }

        // Only this case marks pending work; onReset clears the flag.
        holder.hasPendingWork = true;
        break;
      default:
        break;
    }

    // The model is bound before media is hidden, so the presenter starts from the new request with
    // its media not shown.
    holder.adPresenter.bindModel(adRequest);
    holder.adPresenter.hideMedia();
  }

  /**
   * Every view lookup must run before onStateChanged, updateAdVisibility, loadAd or resizeWebView,
   * which all dereference these fields.
   */
  public static void initViews(final AdWebViewBlock holder) {
    holder.containerView = (ContextRowsBaseView) holder.getView().findViewById(R.id.bottom_sheet);
    holder.adContainer = (ProfileImageView) holder.containerView.findViewById(R.id.ad_banner_block_persistent_cta_holder);
    holder.closeButton = (ActionButton) holder.containerView.findViewById(R.id.ad_banner_block_persistent_cta_close_button);

    holder.defaultAdView = (ItemListView) holder.containerView.findViewById(R.id.bottom_sheet_contents);
    holder.ctaAdView = (ItemListView) holder.containerView.findViewById(R.id.bottom_sheet_contents_with_cta_button);
    holder.sideAdView = (ItemListView) holder.containerView.findViewById(R.id.bottom_sheet_contents_with_close_button);

    // The Litho view is wrapped with the fallback provider; bindBlockData and updateAdVisibility
    // later toggle its visibility.
    holder.adHost = new AdHost(holder.fallbackProvider, (LithoView) holder.getView().findViewById(R.id.ad_banner_block_ham_view_holder));
    // The debug overlay is fetched from the locator and refreshed after each group of field
    // changes so its display reflects them.
    final AdDebugOverlay overlay = (AdDebugOverlay) ServiceLocator.getInstance(6, 32894, holder.injector);
    overlay.debugView = (TextView) holder.getView().findViewById(R.id.ad_debug_overlay_placeholder);
    overlay.enabled = holder.prefs.getBoolean(PrefKeys.debugOverlayEnabled, false);
    AdDebugOverlay.refresh(overlay);
    overlay.loadState = AdFetchState.IDLE;
    AdDebugOverlay.refresh(overlay);
    final AdExperimentGate experimentGate = holder.adExperiments;
    overlay.prefetchEnabled = experimentGate.isPrefetchEnabled();
    // The prefetch limit is read as a long from config and narrowed to int.
    overlay.prefetchMaxCount = (int) ((GatekeeperStore3) experimentGate.mobileConfig).getLong(564204084462228L);
    AdDebugOverlay.refresh(overlay);

    final FrameLayout rootView = (FrameLayout) holder.containerView.findViewById(R.id.ad_banner_block_web_view_holder);

    // Tablets align the banner text to the right, phones to the left.
    if (holder.configHolder.isTablet()) {
      holder.adContainer.textView.setGravity(Gravity.RIGHT);
    } else {
      holder.adContainer.textView.setGravity(Gravity.LEFT);
    }

    holder.hamViewUtils.setPadding(holder.adContainer, 0, 0, 0, R.id.ham_gutter);

    // Reuse a pooled web view when the pool is set up.
    final WebViewPool pool = holder.webViewPool;
    // When the pool has a context, an empty pool yields a new AdWebView on the application context
    // and a non-empty one gives up its most recently added view, last in, first out.
    final Context poolContext = pool.context;
    if (poolContext != null) {
      AdWebView pooled;
      if (poolContext == null) {
        pooled = null;
      } else if (pool.webViews.isEmpty()) {
        pooled = new AdWebView(pool.context.getApplicationContext());
      } else {
        final List webViews = pool.webViews;
        pooled = (AdWebView) webViews.remove(webViews.size() - 1);
      }
      holder.webView = pooled;
      // A pooled view is paused and then resumed before use.
      pooled.onPause();
      holder.webView.onResume();
    } else {
      // Without a pool context, a fresh web view is built on the application context.
      holder.webView = new AdWebView(holder.getContext().getApplicationContext());
    }

    ((BaseAdWebView) holder.webView).adReporter = holder.articleSession;
    holder.webView.setFocusable(true);
    holder.webView.setFocusableInTouchMode(true);
    // A transparent background lets the container show through until updateAdVisibility picks a
    // style.
    holder.webView.setBackgroundColor(Color.TRANSPARENT);

    // Media may autoplay without a user gesture; the setting exists from API 17.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      holder.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    // Stays false here, which keeps isResumable false until something marks the ad visible.
    holder.adVisible = false;

    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);

    // Index 0 puts the web view first among the holder's children, so FrameLayout draws it beneath
    // the others.
    rootView.addView(holder.webView, 0, layoutParams);
    holder.webViewAttached = true;
  }

  /**
   * Requires initViews to have run, since adHost, adContainer, closeButton and webView are all
   * dereferenced.
   */
  public static void updateAdVisibility(final AdWebViewBlock holder) {
    if (holder.presentationStyle == GraphQLDocumentWebviewPresentationStyle.AD) {
      final int backgroundColor = ContextCompat.getColor(holder.getContext(), R.color.grey90);
      // With the setting on, a new Litho tree replaces the web view container; with it off, the
      // web view stays and gets a grey background.
      if (holder.adSettings.isEnabled()) {
        final AdHost host = holder.adHost;
        ((ComponentHost) host.lithoView).setVisibility(View.VISIBLE);

        final ComponentContext renderContext = host.lithoView.A0G;
        final AdHamComponent component = new AdHamComponent(renderContext.androidContext);
        final Component parentComponent = renderContext.parentComponent;
        // The new component takes its owner key from the render context's parent component when
        // there is one.
        if (parentComponent != null) {
          ((Component) component).ownerKey = parentComponent.globalKey;
        }
        component.enabled = true;
        final ComponentTreeBuilder componentTreeBuilder = ComponentTree.A04(renderContext, component);

        // The tree is built with reconciliation off and synchronous layout, so it is ready when
        // set on the view.
        componentTreeBuilder.isReconciliationEnabled = false;
        componentTreeBuilder.isAsync = false;
        final ComponentTree componentTree = componentTreeBuilder.build();

        host.lithoView.A0e(componentTree);
        holder.containerView.setVisibility(View.GONE);
      } else {
        WebViewStyler.applyBackground(holder.webView, backgroundColor);
      }

      holder.adContainer.setVisibility(View.VISIBLE);
      holder.adContainer.textView.setText(R.string.ad_continue_to_product);

      // The close button, its listener and an enlarged touch area on the spacing holder are added
      // only when this experiment is on.
      if (holder.experimentsProvider.getBoolean(875, false)) {
        holder.closeButton.setVisibility(View.VISIBLE);
        holder.closeButton.setOnClickListener(new CloseClickListener(holder));

        final TouchDelegate closeTouchDelegate = TouchDelegateFactory.create(holder.closeButton, 8);
        ((ContextRowsBaseView) holder.getView().findViewById(R.id.ad_banner_block_spacing_holder))
          .setTouchDelegate(closeTouchDelegate);
      }
    } else {
      // Non-AD styles hide the banner and close button and keep the web view transparent.
      holder.adContainer.setVisibility(View.GONE);
      holder.closeButton.setVisibility(View.GONE);
      holder.webView.setBackgroundColor(Color.TRANSPARENT);
    }
  }

  /**
   * Pauses only when every isResumable condition holds, mirroring the resume in onResume.
   */
  public static void pauseWebViewIfVisible(final AdWebViewBlock holder) {
    if (isResumable(holder) && holder.webView != null) {
      holder.webView.onPause();
    }
  }

  /**
   * Called from loadAd on the holder's web view before any content is queued.
   */
  public static void configureWebView(final AdWebViewBlock holder, final AdWebView webView) {
    ((AdViewBase) holder.adHost).applyViewConfig(new ViewConfig(AdWebViewConfig.atlasConfig, null, null, 0));
    holder.webViewHelper.configure(webView);

    if (holder.experimentsProvider.getBoolean(848, false)) {
      // Under this flag the page lays out in a single column, and the wide viewport with overview
      // mode zooms out to fit the content width.
      webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
      webView.getSettings().setLoadWithOverviewMode(true);
      webView.getSettings().setUseWideViewPort(true);
    }

    // The same client object serves as both web view client and touch listener.
    final AdWebViewClient webViewClient = new AdWebViewClient(holder);
    webView.setWebViewClient(webViewClient);
    webView.setWebChromeClient(new AdWebChromeClient(holder));
    webView.setOnTouchListener(webViewClient);

    if (WebViewUtils.isJsBridgeSupported()) {
      // Page script can reach ResizeJsBridge under the name "AdResizer" only when the helper
      // reports bridge support.
      webView.addJavascriptInterface(new ResizeJsBridge(holder), "AdResizer");
    }
  }

  /**
   * A null URL is ignored, and anything other than a web URI opens nothing and logs nothing.
   */
  public static void openClickUrl(final AdWebViewBlock holder, final String url) {
    if (url != null) {
      try {
        final Uri clickUri = Uri.parse(url);
        if (UriNormalizer.isWebUri(clickUri)) {
          final Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(clickUri);
          intent.putExtra(Browser.EXTRA_HEADERS, WebViewUtils.getHeaders());

          // Only browsable handlers, with no explicit target.
          intent.addCategory(Intent.CATEGORY_BROWSABLE);
          intent.setComponent(null);
          intent.setSelector(null);

          // When no activity resolves and the intent names a package, the page is handed to
          // pmaController and the method returns before any logging.
          final ResolveInfo resolveInfo = holder.getContext().getPackageManager().resolveActivity(intent, 0);
          if (resolveInfo == null) {
            final String packageName = intent.getPackage();
            if (!StringUtil.isBlank(packageName)) {
              holder.pmaController.openPage(holder.getContext(), packageName);
              return;
            }
          }

          // An impression event is posted before the browser starts; the click logs come after
          // startActivity returns.
          holder.analyticsBus.post(new ImpressionEvent());
          holder.activityLauncher.startActivity(intent, holder.getContext());

          final HashMap<String, Object> extras = new HashMap<>();
          extras.put("webview_type", holder.presentationStyle);
          holder.articleSession.logClickWithParams(url, extras);
          holder.articleSession.logClick(url, "WEBVIEW", null);

          if (holder.presentationStyle == GraphQLDocumentWebviewPresentationStyle.AD) {
            final AdTrackingLogger logger = holder.trackingLogger;
            final AdWebView adWebView = holder.webView;
            if (adWebView != null) {
              final HashMap<String, Object> interaction = new HashMap<>();
              if (adWebView instanceof AdWebView) {
                final int adWidth = adWebView.getAdWidth();
                final int adHeight = adWebView.getAdHeight();
                // Size fields are added only when both dimensions are positive; 320 and 50 give an
                // aspect ratio of 6.4, computed as a double.
                if (adWidth > 0 && adHeight > 0) {
                  interaction.put("ad_width", adWidth);
                  interaction.put("ad_height", adHeight);
                  interaction.put("ad_aspect_ratio", (double) adWidth / adHeight);
                }
              }
              final AdErrorReporter reporter = logger.reporter;
              interaction.put("interaction", "ad_tap");
              interaction.put("webview_URL", url);
              interaction.put("ia_source", "WEBVIEW");
              reporter.logEvent("android_native_article_block_interaction", interaction);
            }
          }

          // The web view is paused because the user is leaving for the external activity.
          pauseWebViewIfVisible(holder);
        }
      } catch (final ActivityNotFoundException ex) {
        final ErrorReporter reporter = holder.errorReporter;
        final LogEntryBuilder builder =
          SoftError.create(logTag + "_startActivityForUrl", "Error trying to launch url:" + url);
        builder.cause = ex;
        reporter.report(builder.build());
      }
    }
  }

  public static void fetchAd(
    final AdWebViewBlock holder,
    final String placementId,
    final String blockId,
    final AdMediaViewHolder presenter,
    final String initialWinningUrl
  ) {
    // Always check the cache first if enabled in the mobileconfig.
    if (holder.adSettings.experiments.getBoolean(837, false)
        && ((WebViewModelCache) ServiceLocator.getInstance(5, 9063, holder.injector)).findStory(placementId) != null) {
      final GSTModelShape1S0000000 winningStory =
        ((WebViewModelCache) ServiceLocator.getInstance(5, 9063, holder.injector)).findStory(placementId);
      if (winningStory != null) {
        bindBlockData(holder, new AdBlockModel(winningStory, 42));
        return;
      }
    }

    // When prefetch is off, this method starts no fetch and registers no callback.
    ListenableFuture future = null;
    if (holder.adExperiments.isPrefetchEnabled()) {
      final ArticleLayoutCache cache = (ArticleLayoutCache) ServiceLocator.getInstance(1, 32779, holder.injector);
      // The pending-future map is read under the cache's lock so it is not mutated during the
      // lookup.
      synchronized (cache) {
        future = (ListenableFuture) cache.pendingFutures.get(placementId);
      }
      if (future != null) {
        // A prefetched future marks the presenter ended and flags the overlay as using prefetch.
        holder.adPresenter.markEnded();
        final AdDebugOverlay overlay = (AdDebugOverlay) ServiceLocator.getInstance(6, 32894, holder.injector);
        overlay.prefetchUsed = true;
        AdDebugOverlay.refresh(overlay);
      } else {
        final AdBatchFetcher batchFetcher = (AdBatchFetcher) ServiceLocator.getInstance(0, 32888, holder.injector);
        final String source = holder.adSource;
        holder.getContext();
        future = batchFetcher.fetch(
          source,
          placementId,
          presenter.getContentWidth(),
          (int) (presenter.getContentWidth() / 1.91F),
          initialWinningUrl,
          blockId);
      }

      // The fetch counter rises for both prefetched and freshly started futures.
      holder.adLoadStats.fetchCount.incrementAndGet();
      // FetchCallback runs on the main executor once the future completes.
      FutureCallbackUtil.addCallback(future, new FetchCallback(holder, placementId), ExecutorProvider.getMainExecutor());
    }
  }

  /**
   * Unlike fetchAd, this path starts a native fetch whenever no prefetched future is found,
   * whether or not prefetch is enabled.
   */
  public static void fetchAdForPlacement(
    final AdWebViewBlock holder,
    final String adUnitId,
    final String placementId,
    final AdMediaViewHolder presenter,
    final String initialWinningUrl,
    final boolean isLegacy
  ) {
    // The model cache is keyed by ad unit ID alone; a hit binds immediately and skips any network
    // work.
    if (holder.adSettings.experiments.getBoolean(837, false) && holder.adCache.getModel(adUnitId) != null) {
      bindBlockData(
        holder,
        new AdBlockModel(
          holder.adCache.getModel(adUnitId),
          42,
          42,
          42));
      return;
    }

    ListenableFuture future = null;

    if (holder.adExperiments.isPrefetchEnabled()) {
      final ContextScopedCache cache = holder.adFutureCache;
      synchronized (cache) {
        // Prefetched futures are keyed by ad unit ID followed directly by placement ID, so "u1"
        // and "p7" look up "u1p7".
        future = (ListenableFuture) cache.pendingFutures.get(adUnitId + placementId);
      }
    }

    if (future != null) {
      holder.adPresenter.markEnded();
      final AdDebugOverlay overlay = (AdDebugOverlay) ServiceLocator.getInstance(6, 32894, holder.injector);
      overlay.prefetchUsed = true;
      AdDebugOverlay.refresh(overlay);
    } else {
      future = holder.adNativeFetcher.fetch(
        holder.getContext(),
        adUnitId,
        placementId,
        presenter.getContentWidth(),
        (int) (presenter.getContentWidth() / 1.91F),
        initialWinningUrl,
        isLegacy);
    }

    // Counted the same way as in fetchAd, whether the future was prefetched or new.
    holder.adLoadStats.fetchCount.incrementAndGet();
    FutureCallbackUtil.addCallback(
      future,
      new PlacementFetchCallback(holder, adUnitId),
      ExecutorProvider.getMainExecutor());
  }

  public static void logAdInvalidation(
    final AdWebViewBlock holder,
    final String adId,
    final String placementId,
    final String adUnitId,
    final String storyUrl,
    final Integer adFetchTypeIndex) {
    // A config flag chooses between a sampled structured event and the legacy reporter; the return
    // keeps both from firing.
    if (((GatekeeperStore3) holder.adSettings.mobileConfig).getBoolean(286779261327900L)) {
      final AnalyticsEvent analyticsEvent =
        ((AnalyticsLogger6) ServiceLocator.getInstance(0, 34199, holder.scopedProvider.injector))
          .newEvent("android_ia_ad_invalidation");

      final USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(analyticsEvent, 34);
      // Fields are filled and the event is logged only when this event is sampled.
      if (((SampledEvent) event).isSampled()) {
        event.A0H("native_article_story", 319);
        event.A0H(adId, 13);
        event.A0H(placementId, 39);
        event.A0H(adUnitId, 21);
        ((SampledEvent) event).addString("native_ad_fetch_type", AdFetchTypeNames.nameOf(adFetchTypeIndex));
        event.A0H(storyUrl, 224);
        ((SampledEvent) event).log();
      }
      return;
    }
    ((AdErrorReporter) ServiceLocator.getInstance(2, 32791, holder.injector))
      .logInvalidation(storyUrl, adId, placementId, adFetchTypeIndex);
  }

  /**
   * True only when all five hold; right after initViews, adVisible is false, so this returns false
   * until another path sets it.
   */
  public static boolean isResumable(final AdWebViewBlock holder) {
    return isKitKatOrLater &&
           holder.isLoaded &&
           holder.webViewAttached &&
           holder.adVisible &&
           holder.isResumed;
  }

  /**
   * Returns the style's factor from styleFloatMap, else from fallbackStyleFloatMap when
   * hasPendingRetry is on, or -1 as "no factor". A null presentationStyle is never an EnumMap key,
   * so it gives -1.
   */
  public final float getScaleFactor() {
    // A style in neither map, or a null style, ends at -1, which loadAd treats as no scale.
    if (styleFloatMap.containsKey(presentationStyle)) {
      return (Float) styleFloatMap.get(presentationStyle);
    }
    if (hasPendingRetry) {
      if (fallbackStyleFloatMap.containsKey(presentationStyle)) {
        return (Float) fallbackStyleFloatMap.get(presentationStyle);
      }
    }
    return -1.0F;
  }

  public final void releaseWebView() {
    // Ensure no pending work remains for this web view, bridge registry will no longer
    // reference this instance after being released.
    final BridgeRegistry registry = bridgeRegistry;
    // A request is built around the current web view and removed from both queues, and the
    // registry is then told to process its queue.
    final BridgeRequest request = new BridgeRequest(webView);
    registry.pendingRequests.remove(request);
    registry.activeRequests.remove(request);
    BridgeRegistry.processQueue(registry);
    // Cancels the last HandleNativeAdRunnable if it has not yet run.
    if (pendingLoadRunnable != null) {
      mainHandler.removeCallbacks(pendingLoadRunnable);
    }

    final AdWebView current = webView;
    if (current != null) {
      final WebViewPool pool = webViewPool;
      // A view already in the pool is skipped, so it is never added twice.
      if (current != null && !pool.webViews.contains(current)) {
        // Keep it for reuse while the pool has room, otherwise destroy it.
        if (pool.context != null && pool.webViews.size() < pool.maxSize) {
          WebViewUtils.resetForReuse(current);
          // The view is detached from its parent first, because a view with a parent cannot be
          // added to another container.
          if (current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
          }
          pool.webViews.add(current);
        } else {
          WebViewUtils.destroy(current);
        }
      }
      // After release the field is null, so isResumable-gated calls and resizeWebView do nothing
      // until a new web view is set.
      webView = null;
    }
  }

  public final void resizeWebView(final int jsScaledWidth, final int jsScaledHeight) {
    // Ignore non-positive sizes.
    if (webView != null && jsScaledWidth > 0 && jsScaledHeight > 0) {
      // The emptiness check runs only for a visible, resumed ad with this experiment on; the
      // non-short-circuit & still evaluates the flag.
      if (adVisible && isResumed & experimentsProvider.getBoolean(533, false)) {
        // Check if the webview in the ad container is empty.
        final ScreenshotHelper helper = screenshotHelper;
        final View view = getView();
        final String tag = logTag;
        final BitmapRef bitmapRef =
          helper.bitmapPool.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        boolean isEmpty = true;
        try {
          final Bitmap bitmap = (Bitmap) bitmapRef.get();
          view.draw(new Canvas(bitmap));
          // Sample random pixels; any non-black one means there is content.
          final Random random = new Random();
          // Up to 10% of width times 10% of height random pixels are sampled; a 1080×600 bitmap
          // allows 108×60 = 6480 tries, stopping at the first pixel with any colour.
          final int sampleWidth = (int) (bitmap.getWidth() * 0.1F);
          final int sampleHeight = (int) (0.1F * bitmap.getHeight());
          for (int sample = 0; sample < sampleWidth * sampleHeight; sample++) {
            final int pixel = bitmap.getPixel(random.nextInt(bitmap.getWidth()),
                                              random.nextInt(bitmap.getHeight()));
            // Alpha is ignored, so a fully transparent black pixel counts as empty.
            if (Color.blue(pixel) != 0 || Color.red(pixel) != 0 || Color.green(pixel) != 0) {
              isEmpty = false;
              break;
            }
          }
        } catch (NullPointerException e) {
          final ErrorReporter reporter = helper.errorReporter;
          final LogEntryBuilder builder = SoftError.create(tag + "_NPE", "exception while taking screenshot:");
          builder.cause = e;
          reporter.report(builder.build());
        } finally {
          // The pooled bitmap is released whether sampling succeeded or not.
          BitmapRef.closeSafely(bitmapRef);
        }

        final ContextScopedHolder diagnostics = diagnosticsLogger;
        final HashMap<String, Object> diagnosticsParams = new HashMap<>();
        diagnosticsParams.put("isEmpty", isEmpty);
        diagnostics.reporter.logEvent("android_instant_article_webview_ad_diagnostics", diagnosticsParams);

        // An empty-looking ad hides the web view, banner and close button together.
        if (isEmpty) {
          webView.setVisibility(View.GONE);
          adContainer.setVisibility(View.GONE);
          closeButton.setVisibility(View.GONE);
        }
      }

      final int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;

      final int startMargin;
      final int endMargin;
      // Tablets use one margin dimension for both sides; phones use separate start and end
      // dimensions.
      if (tabletDetector.isTablet()) {
        startMargin = dimensionProvider.getDimension(2131368514);
        endMargin = dimensionProvider.getDimension(2131368514);
      } else {
        startMargin = dimensionProvider.getDimension(2131368516);
        endMargin = dimensionProvider.getDimension(2131368525);
      }

      final int effectiveWidth = screenWidth - startMargin - endMargin;
      // Integer math keeps the page's aspect ratio at the available width: a 1080 screen with 48
      // margins each side gives 984, and a 320×50 page gives 984*50/320 = 153, truncated.
      final int adjustedScaledHeight = effectiveWidth * jsScaledHeight / jsScaledWidth;
      // The initial scale is a percentage; continuing the example, 153*100/50 gives 306.
      final int effectiveScale = adjustedScaledHeight * 100 / jsScaledHeight;

      final ViewGroup.LayoutParams params = webView.getLayoutParams();
      if (params == null) {
        webView.setLayoutParams(new ViewGroup.LayoutParams(effectiveWidth, adjustedScaledHeight));
      } else {
        params.width = effectiveWidth;
        params.height = adjustedScaledHeight;
        webView.setLayoutParams(params);
      }
      // Applying the scale after the layout params makes the page content fill the new width.
      webView.setInitialScale(effectiveScale);
    }
  }

  public final void loadAd(
    final String clickUrl,
    final String htmlPath,
    final String baseUrl,
    final int height,
    final Integer blockId,
    final GraphQLDocumentWebviewPresentationStyle documentWebViewPresentationStyle,
    final String adSource,
    final String articleUrl,
    final int index,
    final String placementId
  ) {
    // No need to handle blocks that are already loaded.
    if (!isLoaded) {
      // webView must already exist, from initViews, or this dereference fails.
      configureWebView(this, webView);
      ((BaseAdWebView) webView).url = clickUrl;

      this.currentUrl = clickUrl;
      this.presentationStyle = documentWebViewPresentationStyle;
      // isLoaded is set before the rest of the work, so repeated calls return immediately.
      this.isLoaded = true;
      this.adSource = adSource;
      this.articleUrl = articleUrl;
      this.blockIndex = index;
      this.clickUrl = placementId;

      final AdDebugOverlay styleOverlay = (AdDebugOverlay) ServiceLocator.getInstance(6, 32894, injector);
      styleOverlay.presentationStyle = documentWebViewPresentationStyle;
      AdDebugOverlay.refresh(styleOverlay);
      final AdDebugOverlay positionOverlay = (AdDebugOverlay) ServiceLocator.getInstance(6, 32894, injector);
      positionOverlay.position = blockIndex;
      AdDebugOverlay.refresh(positionOverlay);
      final AdDebugOverlay urlOverlay = (AdDebugOverlay) ServiceLocator.getInstance(6, 32894, injector);
      urlOverlay.blockId = currentUrl;
      AdDebugOverlay.refresh(urlOverlay);

      // Scale stays 0 unless hasPendingRetry is on and getScaleFactor gives a non-negative value.
      float webViewScale = 0.0F;
      if (hasPendingRetry) {
        final float configuredScale = getScaleFactor();
        if (!(configuredScale < 0.0F)) {
          webViewScale = configuredScale;
        }
      }
      final AdWebView scaledWebView = webView;
      scaledWebView.scaleFactor = webViewScale;
      // The measure is invalidated and the view redrawn so the new scale takes effect on the next
      // layout pass.
      scaledWebView.viewState.layout.measurer.invalidateMeasure();
      scaledWebView.invalidate();

      ViewGroup.LayoutParams params = webView.getLayoutParams();
      if (params == null) {
        params = new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      }

      // A positive height argument wins, then a positive defaultHeight, else wrap content; height
      // 0 with defaultHeight 250 gives 250.
      if (height > 0) {
        params.height = height;
      } else if (defaultHeight > 0) {
        params.height = defaultHeight;
      } else {
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      }

      webView.setLayoutParams(params);
      // Clears back-navigation history left from any earlier use of a pooled view.
      webView.clearHistory();

      final AdDebugOverlay stateOverlay = (AdDebugOverlay) ServiceLocator.getInstance(6, 32894, injector);
      stateOverlay.loadState = AdFetchState.LOADING_WEB_VIEW;
      AdDebugOverlay.refresh(stateOverlay);
      // Visibility is settled after presentationStyle is stored, since updateAdVisibility branches
      // on it.
      updateAdVisibility(this);

      final BridgeRegistry registry = this.bridgeRegistry;
      final AdWebView webView = this.webView;

      // Content is queued only when both the base URL and the HTML path are non-empty; otherwise
      // the web view is configured but gets no page.
      if (!StringUtil.isEmpty(baseUrl) && !StringUtil.isEmpty(htmlPath)) {
        registry.loadTracker.onLoadStart(((BaseAdWebView) webView).adReporter, clickUrl);
        final BridgeRequest request = new BridgeRequest(webView, clickUrl, baseUrl, htmlPath, blockId);
        // Any equal request is removed and the queue processed before the new one is added, so the
        // request is queued only once.
        registry.pendingRequests.remove(request);
        registry.activeRequests.remove(request);
        BridgeRegistry.processQueue(registry);
        registry.pendingRequests.add(request);
        BridgeRegistry.processQueue(registry);
      }
    }
  }
}
