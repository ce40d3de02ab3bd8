/*
 * Loads an article's tracker pages into WebViews added to a container, grouping them under a
 * per-session ID and recording each tracker's load state. startSession creates a fresh session
 * with its load-state map and timer, then requests every registered TrackerKey. loadTrackerRequest
 * either loads right away or fetches tracker data through AsyncFetcher, whose callbacks post the
 * load back through uiExecutor. Each WebView is tagged with its tracker key and session, and
 * hasChildWithTags uses these tags to skip duplicates. WebViews come from and return to a shared
 * WebViewPool, and the load-state maps are touched under the handler's monitor.
 */
package app.video;

import java.util.UUID;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@ContextScoped
public final class ThirdPartyTrackerHandler {
  /**
   * Holds the per-scope instance that getInstance builds and returns.
   */
  private static ScopeHolder instanceHolder;
  public FrameLayout container;
  public String baseUrl;
  public String sessionId;
  public String surface;
  public String articleUrl;
  public String newsTabContentSource;
  /**
   * TrackerKey equality uses only key, so this set keeps one request per key.
   */
  public final Set<TrackerKey> trackerRequests = new HashSet<>();
  public final Map<String, TrackerKey> pendingTrackers = new HashMap<>();
  /**
   * Maps a session ID to a map of tracker key to load state. putLoadState writes only into the
   * current session's map, and TrackerWebViewClient marks entries complete or failed.
   */
  public final Map<String, Map<String, LoadState>> sessionLoadStates = new HashMap<>();
  /**
   * Per-session timers. A timer's elapsed time is set once every tracker in that session has
   * finished.
   */
  public final Map<String, SessionTimer> sessionTimers = new HashMap<>();
  /**
   * startSession starts a session only when both trackingEnabled and trackingActive are true.
   */
  public boolean trackingEnabled = false;
  public boolean trackingActive = false;
  private final ClientConfig clientConfig;
  public final BaseListener listener;
  private final WebViewManager webViewManager;
  public final BlockEventBus connectionMonitor;
  public final AsyncFetcher asyncFetcher;
  public final ErrorReporter3 logger;
  public final AdErrorReporter analyticsLogger;
  public final ConnectionQuality connectionStatus;
  public final Clock2 clock;
  public final ServiceProvider experimentsProvider;
  private final WebViewPool webViewPool;
  public final ServiceProvider fetcherProvider;
  public final BackgroundThreadPoster uiExecutor;
  private boolean iframeRewriteEnabled;

  /**
   * Takes the last pooled WebView when the pool has a context and is not empty. It creates a new
   * one from the pool's application context when the pool is empty, and uses the container's
   * application context when the pool has no context.
   */
  private TrackerWebView getWebView() {
    WebViewPool pool = this.webViewPool;
    Context context = pool.context;
    if (context != null ? true : false) {
      if (context != null ? true : false) {
        if (pool.pool.isEmpty()) {
          return new TrackerWebView(pool.context.getApplicationContext());
        }
        List<WebView> views = pool.pool;
        return (TrackerWebView) views.remove(views.size() - 1);
      }
      return null;
    }
    return new TrackerWebView(this.container.getContext().getApplicationContext());
  }

  private ThirdPartyTrackerHandler(
            WebViewManager webViewManager, BlockEventBus connectionMonitor, AsyncFetcher asyncFetcher,
            ErrorReporter3 logger,
            AdErrorReporter analyticsLogger, Clock2 clock,
            FbDataConnectionManager manager, ServiceProvider experimentsProvider,
            WebViewPool webViewPool, ServiceProvider fetcherProvider, BackgroundThreadPoster uiExecutor) {
    // One client config with the default filter is built here and shared by every
    // TrackerWebViewClient this handler creates.
    ClientConfigBuilder configBuilder = new ClientConfigBuilder();
    configBuilder.filters.add(DefaultClientFilter.INSTANCE);
    this.clientConfig = configBuilder.build();
    this.listener = new TrackerListener(this);
    this.webViewManager = webViewManager;
    this.connectionMonitor = connectionMonitor;
    ((BlockEventBus) connectionMonitor).register(this.listener);
    this.asyncFetcher = asyncFetcher;
    this.logger = logger;
    this.analyticsLogger = analyticsLogger;
    this.connectionStatus = manager.A08();
    this.clock = clock;
    this.experimentsProvider = experimentsProvider;
    this.webViewPool = webViewPool;
    this.fetcherProvider = fetcherProvider;
    this.uiExecutor = uiExecutor;
    // The iframe-rewrite flag is read once at construction, so a handler that already exists does
    // not see later changes.
    this.iframeRewriteEnabled = ((GatekeeperStore3) experimentsProvider.get()).isEnabled(282729108276950L);
  }

  /**
   * Builds the handler at most once per scope while holding the class lock. needsCreate decides
   * whether to construct, and exitScope runs after success as well as before an exception is
   * rethrown.
   */
  public static final ThirdPartyTrackerHandler getInstance(InjectorContext injector) {
    synchronized (ThirdPartyTrackerHandler.class) {
      ScopeHolder holder = instanceHolder = ScopeHolder.getOrCreate(instanceHolder);
      ScopeHolder currentHolder;
      ThirdPartyTrackerHandler handler;
      try {
        if (holder.needsCreate(injector)) {
          InjectorContext scopedInjector = (InjectorContext) instanceHolder.enterScope();
          ScopeHolder scopeHolder = instanceHolder;
          WebViewManager webViewManager = WebViewManager.getInstance(scopedInjector);
          BlockEventBus connectionMonitor = BlockEventBus.get(scopedInjector);
          AsyncFetcher asyncFetcher;
          // AsyncFetcher's shared instance is created lazily under its class lock, using the
          // application injector for its dependencies.
          if (AsyncFetcher.instance == null) {
            synchronized (AsyncFetcher.class) {
              InjectionGuard guard = InjectionGuard.acquire(AsyncFetcher.instance, scopedInjector);
              if (guard != null) {
                try {
                  InjectorContext applicationInjector = scopedInjector.getApplicationInjector();
                  AsyncFetcher.instance = new AsyncFetcher(
                          GraphQlExecutor.getInstance(applicationInjector),
                          ExecutorsModule
                                  .getLooperCheckingScheduler(applicationInjector));
                } finally {
                  guard.release();
                }
              }
            }
          }
          asyncFetcher = AsyncFetcher.instance;
          ErrorReporter3 logger = ErrorReporterProvider.getInstance(scopedInjector);
          AdErrorReporter analyticsLogger = AdErrorReporter.getInstance(scopedInjector);
          Clock2 clock = CheckoutFragmentRegistry.getInstance(scopedInjector);
          FbDataConnectionManager manager = FbDataConnectionManager.A00(scopedInjector);
          ServiceProvider experimentsProvider = ServiceLocator.getProvider(9875, scopedInjector);
          WebViewPool webViewPool = WebViewPool.getInstance(scopedInjector);
          ServiceProvider fetcherProvider = ServiceLocator.getProvider(32807, scopedInjector);
          BackgroundThreadPoster uiExecutor = MainThreadExecutor.getInstance(scopedInjector);
          scopeHolder.value = new ThirdPartyTrackerHandler(
                  webViewManager, connectionMonitor, asyncFetcher, logger, analyticsLogger, clock, manager,
                  experimentsProvider, webViewPool, fetcherProvider, uiExecutor);
        }
        currentHolder = instanceHolder;
        handler = (ThirdPartyTrackerHandler) currentHolder.value;
      } catch (Throwable e) {
        instanceHolder.exitScope();
        throw e;
      }
      currentHolder.exitScope();
      return handler;
    }
  }


  /**
   * Collects the container's TrackerWebView children whose session tag equals the given session;
   * other children are skipped.
   */
  public static List<TrackerWebView> findWebViewsBySession(ThirdPartyTrackerHandler handler, String session) {
    List<TrackerWebView> webViews = new ArrayList<>();
    int childCount = handler.container.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View childAt = handler.container.getChildAt(i);
      if ((childAt instanceof TrackerWebView) && StringUtil.isEqual((String) childAt.getTag(2131370068), session)) {
        webViews.add((TrackerWebView) childAt);
      }
    }
    return webViews;
  }

  /**
   * Each start replaces sessionId with a random UUID, so load states and timers from earlier
   * sessions remain in the maps under their old IDs. Every registered request is then issued with
   * fetch set to true.
   */
  public static void startSession(ThirdPartyTrackerHandler handler) {
    boolean shouldStart;
    if (!handler.trackingEnabled || !handler.trackingActive) {
      shouldStart = false;
    } else {
      shouldStart = true;
    }
    if (shouldStart) {
      String newSessionId = handler.sessionId = UUID.randomUUID().toString();
      HashMap<String, LoadState> loadStates = new HashMap<>();
      handler.sessionLoadStates.put(newSessionId, loadStates);
      SessionTimer sessionTimer = new SessionTimer(handler, loadStates);
      // The timer starts before any request is issued, so elapsed covers the fetches as well as
      // the page loads.
      sessionTimer.startTime = handler.clock.now();
      handler.sessionTimers.put(handler.sessionId, sessionTimer);
      Iterator<TrackerKey> it = handler.trackerRequests.iterator();
      while (it.hasNext()) {
        loadTrackerRequest(handler, it.next(), true);
      }
    }
  }

  /**
   * Keys with inline content load HTML and other keys load a URL. With fetch true, either kind
   * first asks AsyncFetcher for tracker data, and the callback performs the load later. Nothing
   * happens without a container, or when a WebView for this key and session already exists.
   */
  public static void loadTrackerRequest(ThirdPartyTrackerHandler handler, TrackerKey trackerKey, boolean fetch) {
    if (!StringUtil.isEmpty(trackerKey.content)) {
      String content = trackerKey.content;
      String key = trackerKey.key;
      if (handler.container != null && !handler.hasChildWithTags(key, handler.sessionId)) {
        if (!fetch) {
          loadTrackerHtml(handler, content, key, handler.baseUrl);
          return;
        }
        handler.asyncFetcher.fetch(key, handler.articleUrl, new TrackerInfoFetchCallback(handler, key));
      }
    } else {
      String url = trackerKey.url;
      String key = trackerKey.key;
      if (handler.container != null && !handler.hasChildWithTags(key, handler.sessionId)) {
        if (fetch) {
          handler.asyncFetcher.fetch(key, handler.articleUrl, new TrackerUrlFetchCallback(handler, key));
          return;
        }
        loadTrackerUrl(handler, url, key);
      }
    }
  }

  /**
   * Resets the WebView and adds it to the pool when the pool has a context and holds fewer than
   * maxPoolSize views; otherwise it destroys the view. Either way the view is then removed from
   * the container.
   */
  public static void releaseWebView(ThirdPartyTrackerHandler handler, TrackerWebView webView) {
    WebViewPool pool = handler.webViewPool;
    if (webView != null) {
      if ((pool.context != null ? true : false) && pool.pool.size() < pool.maxPoolSize) {
        WebViewManager.reset(webView);
        if (webView.getParent() instanceof ViewGroup) {
          ((ViewGroup) webView.getParent()).removeView(webView);
        }
        pool.pool.add(webView);
      } else {
        WebViewManager.destroy(webView);
      }
    }
    handler.container.removeView(webView);
  }

  /**
   * Marks the tracker pending, then tags, attaches and loads a WebView. The client captures the
   * current sessionId, so its callbacks update that session even after a new one starts.
   */
  public static void loadTrackerUrl(ThirdPartyTrackerHandler handler, String url, String trackerKey) {
    if (handler.container == null) {
      return;
    }
    // The entry must exist before loading, because TrackerWebViewClient ignores keys that have no
    // entry.
    handler.putLoadState(trackerKey, ComponentType.STATE_PENDING);
    TrackerWebView webView = handler.getWebView();
    webView.setTrackerClient(new TrackerWebViewClient(handler, trackerKey, handler.sessionId, handler.clientConfig));
    handler.webViewManager.register(webView);
    webView.setTag(-1309867116, trackerKey);
    webView.setTag(2131370068, handler.sessionId);
    handler.container.addView(webView);
    webView.loadUrl(url);
  }

  /**
   * Changes only an entry that already exists; an unknown session or key is ignored.
   */
  public static void markLoadFailed(ThirdPartyTrackerHandler handler, String session, String trackerKey) {
    synchronized (handler) {
      Map<String, LoadState> loadStates = handler.sessionLoadStates.get(session);
      if (loadStates != null) {
        LoadState loadState = loadStates.get(trackerKey);
        if (loadState != null) {
          loadState.state = ComponentType.STATE_FAILED;
        }
      }
    }
  }

  /**
   * Works like loadTrackerUrl, but marks the tracker in progress and loads HTML against
   * pageBaseUrl. When iframe rewriting is on and pageBaseUrl equals articleUrl, the HTML is first
   * rewritten to carry surface and newsTabContentSource.
   */
  public static void loadTrackerHtml(ThirdPartyTrackerHandler handler, String html, String trackerKey, String pageBaseUrl) {
    if (handler.container == null) {
      return;
    }
    handler.putLoadState(trackerKey, ComponentType.STATE_IN_PROGRESS);
    TrackerWebView webView = handler.getWebView();
    webView.setTrackerClient(new TrackerWebViewClient(handler, trackerKey, handler.sessionId, handler.clientConfig));
    handler.webViewManager.register(webView);
    webView.setTag(-1309867116, trackerKey);
    webView.setTag(2131370068, handler.sessionId);
    handler.container.addView(webView);

    boolean shouldLoad = false;
    if (handler.iframeRewriteEnabled && !StringUtil.isBlank(pageBaseUrl) &&
            !StringUtil.isBlank(handler.articleUrl) && pageBaseUrl.equals(handler.articleUrl)) {
      shouldLoad = true;
    }
    if (shouldLoad && !StringUtil.isBlank(html)) {
      // adds the surface and news tab content source to the embedded JSON and to the iframe URLs
      Matcher matcher = Pattern.compile("\\{(.*?)\\}").matcher(html);
      if (matcher.find()) {
        String params = matcher.group(1);
        if (!StringUtil.isBlank(handler.surface))
          params = StringUtils.concat(params, ",\"surface\":\"", handler.surface, "\"");
        if (!StringUtil.isBlank(handler.newsTabContentSource))
          params = StringUtils.concat(params, ",\"newsTabContentSource\":\"", handler.newsTabContentSource, "\"");
        // The braces are kept and only the first brace pair is touched, with the match ending at
        // the first closing brace. For example, {"a":1} with surface s becomes
        // {"a":1,"surface":"s"}.
        html = StringUtils.concat(html.substring(0, matcher.start() + 1), params, html.substring(matcher.end() - 1));
      }
      StringBuilder stringBuilder = new StringBuilder();
      // Each pass rewrites the first remaining iframe src and leaves only the text after that URL
      // in html, so the loop ends when no iframe is left. For example, iframe src="u" with surface
      // s becomes iframe src="u;ia_surface=s".
      for (; ; ) {
        Matcher iframeMatcher = Pattern.compile("iframe src=\"([^\"]+)\"").matcher(html);
        if (!iframeMatcher.find())
          break;
        String url = iframeMatcher.group(1);
        if (!StringUtil.isBlank(handler.surface))
          url = StringUtils.concat(url, ";ia_surface=", handler.surface);
        if (!StringUtil.isBlank(handler.newsTabContentSource))
          url = StringUtils.concat(url, ";ia_news_tab_content_source=", handler.newsTabContentSource);
        // The offset 12 is the length of iframe src=" so the prefix keeps the opening quote, and
        // end − 1 keeps the closing quote in the remaining text.
        stringBuilder.append(html.substring(0, iframeMatcher.start() + 12));
        stringBuilder.append(url);
        html = html.substring(iframeMatcher.end() - 1);
      }
      html = stringBuilder.append(html).toString();
    }

    webView.loadDataWithBaseURL(pageBaseUrl, html, "text/html", "utf-8", null);
  }

  /**
   * Synchronized like markLoadFailed and onPageFinished, which share these maps. It does nothing
   * when the current session has no map, as before any session has started.
   */
  private synchronized void putLoadState(String trackerKey, Integer state) {
    Map<String, LoadState> map = this.sessionLoadStates.get(this.sessionId);
    if (map != null) {
      map.put(trackerKey, new LoadState(this, state));
    }
  }

  /**
   * Returns true when some child carries both the session tag and the key tag. An empty key or
   * session gives false.
   */
  private boolean hasChildWithTags(String trackerKey, String session) {
    if (!StringUtil.isEmpty(trackerKey) && !StringUtil.isEmpty(session)) {
      for (int i = 0; i < this.container.getChildCount(); i++) {
        String sessionTag = (String) this.container.getChildAt(i).getTag(2131370068);
        String keyTag = (String) this.container.getChildAt(i).getTag(-1309867116);
        if (StringUtil.isEqual(sessionTag, session) && StringUtil.isEqual(keyTag, trackerKey)) {
          return true;
        }
      }
      return false;
    }
    return false;
  }
}
