/*
 * Serves as the WebView client for an in-app browser. It intercepts resource requests to serve
 * prefetched responses, taken either from a local cache entry or from the host process over
 * Binder, and it counts resources according to the fragment's prefetch mode. It records load
 * errors and decides, for each navigation, whether the WebView loads it, the fragment loads a
 * rewritten URL, the host process or an external intent takes it, or the browser closes. Error
 * callbacks set errorOccurred, and onLoadResource, onPageFinished and notifyUrlChanged read it.
 * Registered WebResourceHandler listeners are consulted at each stage. A RemoteException on any
 * host call counts as a negative answer.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;
import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;
import com.facebook.browser.lite.ipc.PrefetchCacheEntry;
import com.google.common.base.ExtraObjectsMethodsForWeb;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

/**
 * Counters and the error flag live on this client, so one instance should serve one browser
 * fragment; the static helpers take the instance explicitly.
 */
public final class BrowserLiteWebViewClient extends BaseWebViewClient {
    /**
     * Stays at -1 until the first navigation that the WebView loads itself, then holds that time
     * so same-URL counters increment at most once per second.
     */
    public long lastNavigationTime = -1;
    /**
     * Incremented for each intercepted request that no listener answered; the ratio with
     * prefetchedResourceCount is logged on the first onPageFinished.
     */
    private int totalResourceCount = 0;
    private int prefetchedResourceCount = 0;
    /**
     * Cleared on the first onPageFinished, so the prefetch statistics line is logged once per
     * client.
     */
    private boolean statsPending = true;
    public SslError sslError = null;
    /**
     * Set by reportLoadError for main-frame failures; while set, layout hiding, page-URL updates
     * and reporter URL changes (with the error screen enabled) are skipped.
     */
    public boolean errorOccurred = false;
    private final HostBridgeHolder hostHolder;
    public final BrowserCallbackClient ipcBridge;
    public final BrowserLiteFragment fragment;
    /**
     * Always the same object as fragment, viewed through the narrower provider interface.
     */
    public final PageUrlProvider pageUrlProvider;
    private final PrefetchCache prefetchState;
    private final Context context;
    public final Intent intent;
    private final boolean prefetchEnabled;
    public final boolean blockIntentNavigation;
    /**
     * Fetched once at construction; every callback iterates this list in registry order.
     */
    public List<WebResourceHandler> listeners;
    public final ErrorReporter errorReporter;
    /**
     * Read from the launch intent with a default of false; reportLoadError and notifyUrlChanged
     * consult it.
     */
    private boolean errorScreenEnabled = false;

    /**
     * The intent must be non-null, because its boolean extra is read here during construction.
     */
    public BrowserLiteWebViewClient(HostBridgeHolder hostBridgeHolder, ErrorReporter errorReporter, BrowserCallbackClient browserCallbackClient, BrowserLiteFragment browserLiteFragment, PrefetchCache prefetchCache, Context context, Intent intent, boolean prefetchEnabled, boolean blockIntentNavigation) {
        this.hostHolder = hostBridgeHolder;
        this.ipcBridge = browserCallbackClient;
        this.fragment = browserLiteFragment;
        this.pageUrlProvider = browserLiteFragment;
        this.prefetchState = prefetchCache;
        this.context = context;
        this.intent = intent;
        this.prefetchEnabled = prefetchEnabled;
        this.blockIntentNavigation = blockIntentNavigation;
        this.listeners = ServiceRegistry.getInstance().getAll(WebResourceHandler.class);
        this.errorReporter = errorReporter;
        this.errorScreenEnabled = this.intent.getBooleanExtra("BrowserLiteIntent.InstagramExtras.EXTRA_ERROR_SCREEN_ENABLED", false);
    }

    /**
     * Called for each subresource request; returning null lets the WebView fetch from the network.
     * The cache's single pending entry is tried first by exact URL, then the host process is asked
     * when the normalized URL key is in the prefetched set.
     */
    public static WebResourceResponse shouldInterceptRequest(BrowserLiteWebViewClient browserLiteWebViewClient, BrowserWebView webView, String url) {
        WebResourceResponse webResourceResponse;
        PrefetchCache prefetchCache = browserLiteWebViewClient.prefetchState;
        PrefetchCacheEntry prefetchCacheEntry = prefetchCache.entry;
        if (prefetchCacheEntry != null && TextUtils.equals(prefetchCacheEntry.url, url)) {
            // The pending entry is consumed on a match, so it is served at most once.
            prefetchCache.entry = null;
        } else {
            prefetchCacheEntry = null;
            if (prefetchCache.urls != null) {
                String key = UrlKeys.toKey(url);
                boolean prefetched;
                // The set is re-read under the cache's monitor because the unsynchronized check
                // above may be stale; it may have been cleared in between, hence the second null
                // check.
                synchronized (prefetchCache) {
                    HashSet urls = prefetchCache.urls;
                    prefetched = urls != null && urls.contains(key);
                }
                if (prefetched) {
                    // Fetch the prefetched entry from the host process
                    BrowserLiteCallback$Stub$Proxy proxy = prefetchCache.browser.callbackProxy;
                    if (proxy != null) {
                        try {
                            // Both parcels are recycled in the finally block, even when transact
                            // or readException throws.
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                data.writeString(url);
                                proxy.remote.transact(19, data, reply, 0);
                                // Rethrows any exception the host process raised while handling
                                // the call, before the reply is read.
                                reply.readException();
                                // A non-zero int marks a present entry; zero means the host has no
                                // entry for this URL and the request falls through to the network.
                                if (reply.readInt() != 0) {
                                    prefetchCacheEntry = (PrefetchCacheEntry) PrefetchCacheEntry.CREATOR.createFromParcel(reply);
                                }
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        } catch (RemoteException e) {
                            // A dead or failing host is treated as a cache miss.
                            prefetchCacheEntry = null;
                        }
                    }
                }
            }
        }
        // An entry with an empty body is never served; only entries with content become a
        // response.
        if (prefetchCacheEntry == null || TextUtils.isEmpty(prefetchCacheEntry.body)) {
            webResourceResponse = null;
        } else {
            webResourceResponse = PrefetchedResponseFactory.create(prefetchCacheEntry);
        }
        // Every listener is notified and asked; the last non-null answer wins, and it takes
        // priority over the prefetched response, which is then not counted.
        WebResourceResponse webResourceResponse2 = null;
        for (WebResourceHandler webResourceHandler : browserLiteWebViewClient.listeners) {
            webResourceHandler.onNavigationRequested(webView, url);
            WebResourceResponse shouldInterceptRequest = webResourceHandler.shouldInterceptRequest(url);
            if (shouldInterceptRequest != null) {
                webResourceResponse2 = shouldInterceptRequest;
            }
        }
        if (webResourceResponse2 != null) {
            return webResourceResponse2;
        }
        // Tracker requests are classified only when prefetching is enabled; a match posts a load
        // event to the main thread with the timestamp and the prefetched response, which may be
        // null.
        if (browserLiteWebViewClient.prefetchEnabled) {
            // Tracking scripts and pixels are reported separately
            String trackerType;
            if (TextUtils.isEmpty(url)) {
                trackerType = null;
            } else if (url.equals("https://connect.facebook.net/en_US/fbevents.js")) {
                trackerType = "fbevents";
            } else if (url.startsWith("https://www.facebook.com/tr?") || url.startsWith("https://www.facebook.com/tr/?")) {
                trackerType = "tr";
            } else if (url.equals("https://www.google-analytics.com/analytics.js")) {
                trackerType = "ga_js";
            } else if (url.startsWith("https://www.google-analytics.com/r/collect?") || url.startsWith("https://www.google-analytics.com/r/collect/?")) {
                trackerType = "ga_collect";
            } else {
                trackerType = null;
            }
            // The timestamp is taken for every request in this branch, but it is used only when a
            // tracker type was matched.
            long currentTimeMillis = System.currentTimeMillis();
            if (trackerType != null) {
                MainThreadDispatcher.post(new ResourceLoadEvent(webView, trackerType, webResourceResponse, currentTimeMillis));
            }
        }
        // Counted only when no listener answered; e.g. 3 prefetched among 12 counted requests logs
        // a 25.00% rate.
        browserLiteWebViewClient.totalResourceCount++;
        if (webResourceResponse != null) {
            BrowserLiteLogger.logDebug("BrowserLiteFragment", "Use prefetched response for %s", url);
            browserLiteWebViewClient.prefetchedResourceCount++;
            return webResourceResponse;
        }
        // Network fallbacks are logged only with verbose logging on and only for URLs whose
        // guessed MIME type is a resource type.
        if (DebugFlags.verboseLogging && UrlKeys.isResourceType(UrlKeys.getMimeType(url))) {
            BrowserLiteLogger.logDebug("BrowserLiteFragment", "Download from Internet for %s", url);
        }
        BrowserLiteFragment browserLiteFragment = browserLiteWebViewClient.fragment;
        // With no prefetch mode, the method returns null without counting anything.
        if (browserLiteFragment.prefetchMode != null) {
            String str2 = browserLiteFragment.prefetchMode;
            // The hash switch followed by equals maps DOMAINS_WITH_RESOURCES to 0, DOMAINS_ONLY to
            // 1 and NONE to 2; any other string keeps the no-match value.
            char c = 65535;
            switch (str2.hashCode()) {
                case -1573203972:
                    if (str2.equals("DOMAINS_WITH_RESOURCES")) {
                        c = 0;
                        break;
                    }
                    break;
                case 2402104:
                    if (str2.equals("NONE")) {
                        c = 2;
                        break;
                    }
                    break;
                case 1838690780:
                    if (str2.equals("DOMAINS_ONLY")) {
                        c = 1;
                        break;
                    }
                    break;
            }
            if (c != 0) {
                if (c != 1) {
                    // NONE or an unknown mode returns before the 50-resource check.
                    return null;
                }
                // DOMAINS_ONLY records the URL without the lock or MIME counting.
                browserLiteFragment.resourceCounter.record(url);
            } else {
                ResourceCounter resourceCounter = browserLiteFragment.resourceCounter;
                // Recording and counting happen under the counter's lock, so the URL record, the
                // per-type count and the image list stay consistent.
                synchronized (resourceCounter.lock) {
                    resourceCounter.record(url);
                    String mimeType = UrlKeys.getMimeType(url);
                    boolean startsWith = mimeType != null ? mimeType.startsWith("image/") : false;
                    // Only image types and resource types are counted; any other guessed type, or
                    // none, is dropped.
                    if (!startsWith && !UrlKeys.isResourceType(mimeType)) {
                        mimeType = null;
                    }
                    if (mimeType != null) {
                        // Counts increment per MIME type; e.g. two PNG requests leave "image/png"
                        // at 2, and both URLs are added to imageUrls.
                        int intValue = resourceCounter.counts.containsKey(mimeType) ? (Integer) resourceCounter.counts.get(mimeType) : 0;
                        resourceCounter.counts.put(mimeType, Integer.valueOf(intValue + 1));
                        boolean startsWith2 = mimeType != null ? mimeType.startsWith("image/") : false;
                        if (startsWith2) {
                            resourceCounter.imageUrls.add(url);
                        }
                    }
                }
            }
            // Once the counter reports 50 or more, the fragment clears its collected resources.
            if (browserLiteFragment.resourceCounter.getCount() >= 50) {
                BrowserLiteFragment.clearResources(browserLiteFragment, false);
            }
        }
        return null;
    }

    /**
     * Handles a failed load in three independent steps: a delayed retry for an unsupported scheme
     * on the primary URL, recording the first error code for that URL, and error-screen handling
     * for main-frame failures.
     */
    private void reportLoadError(BrowserWebView webView, int errorCode, String url, boolean isMainFrame) {
        // The retry applies only on API 19+, for ERROR_UNSUPPORTED_SCHEME, when the failing URL is
        // the non-internal primary URL and the fragment allows a retry.
        if (Build.VERSION.SDK_INT >= 19 && WebViewClient.ERROR_UNSUPPORTED_SCHEME == errorCode && !TextUtils.isEmpty(url) && url.equals(this.pageUrlProvider.getPrimaryUrl()) && !UrlKeys.isInternalUri(Uri.parse(url)) && this.fragment.isRetryable(url)) {
            webView.stopLoading();
            Runnable delayedReloadTask = new DelayedReloadTask(this, webView, url);
            // On the main thread the reload task runs at once; from any other thread it is posted
            // to the main handler with a one-second delay.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                delayedReloadTask.run();
            } else {
                MainThreadDispatcher.handler.postDelayed(delayedReloadTask, 1000L);
            }
        }
        // The url must be non-null here, since equals is called on it directly.
        if (url.equals(this.pageUrlProvider.getPrimaryUrl())) {
            BrowserWebView currentWebView = this.fragment.getCurrentWebView();
            boolean documentLoaded = currentWebView != null && currentWebView.isDocumentLoaded();
            if (!documentLoaded) {
                BrowserLiteFragment browserLiteFragment = this.fragment;
                // Zero means no error has been recorded yet, so only the first error before the
                // document loads is kept, then mirrored into navigation tracking when that is
                // enabled.
                if (browserLiteFragment.errorCode == 0) {
                    browserLiteFragment.errorCode = errorCode;
                    NavigationState navigationState = browserLiteFragment.getNavigationState();
                    if (navigationState.trackingEnabled) {
                        navigationState.errorCode = errorCode;
                    }
                }
            }
        }
        // Only main-frame failures set the error flag; subresource failures can still record the
        // primary URL's code above.
        if (isMainFrame) {
            this.errorOccurred = true;
            if (this.errorScreenEnabled) {
                ErrorReporter errorReporter = this.errorReporter;
                if (errorReporter != null) {
                    errorReporter.delegate.reportErrorCode(errorCode);
                }
                final BrowserLiteFragment browserLiteFragment2 = this.fragment;
                // The error screen is created at most once, and only when the fragment's intent
                // also has the extra and an error target is found.
                if (browserLiteFragment2.intent.getBooleanExtra("BrowserLiteIntent.InstagramExtras.EXTRA_ERROR_SCREEN_ENABLED", false) && BrowserLiteFragment.findErrorTarget(browserLiteFragment2, null) != null && browserLiteFragment2.errorScreen == null) {
                    browserLiteFragment2.errorScreen = new ErrorScreen();
                }
                BrowserCallbackClient.post(browserLiteFragment2.eventBus, new TitleEvent("BrowserLiteIntent.InstagramExtras.EXTRA_ERROR_SCREEN_ENABLED"));
            }
        }
    }

    @Override
    public final void onReceivedError(BrowserWebView webView, int errorCode, String description, String failingUrl) {
        // Before API 23 this legacy callback is the only error signal, so it is treated as
        // main-frame; on newer versions onReceivedRequestError reports the error, which avoids
        // reporting it twice.
        if (Build.VERSION.SDK_INT < 23) {
            reportLoadError(webView, errorCode, failingUrl, true);
        }
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedRequestError(BrowserWebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        int errorCode = webResourceError.getErrorCode();
        webResourceError.getDescription().toString();
        // The request's main-frame flag is passed through, so subresource errors do not trigger
        // the error-screen path.
        reportLoadError(webView, errorCode, webResourceRequest.getUrl().toString(), webResourceRequest.isForMainFrame());
        super.onReceivedRequestError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final void onLoadResource(BrowserWebView webView, String url) {
        super.onLoadResource(webView, url);
        if (!this.errorOccurred) {
            HidableLayout hidableLayout = this.fragment.hidableLayout;
            if (hidableLayout != null) {
                hidableLayout.hideAndReset();
            }
        }
    }

    @Override
    public final void onPageFinished(BrowserWebView webView, String str) {
        PerfTracer.getInstance().mark("BLWVC.onPageFinished");
        String url = webView.getUrl();
        if (this.errorReporter != null && url != null) {
            this.pageUrlProvider.resetPageState();
            // The page is reported as SECURE only for the https scheme; e.g. an http or data URL
            // reports PLAIN.
            this.errorReporter.reportPage(url, "https".equals(Uri.parse(url).getScheme()) ? ComponentType.SECURE : ComponentType.PLAIN);
        }
        if (this.statsPending) {
            this.statsPending = false;
            // Math.max(1, total) avoids dividing by zero when no resource was intercepted, in
            // which case the rate logs as 0.00%.
            BrowserLiteLogger.logDebug("BrowserLiteFragment", "prefetched: %d, total resources: %d, prefetch rate: %.2f%%", Integer.valueOf(this.prefetchedResourceCount), Integer.valueOf(this.totalResourceCount), Float.valueOf((this.prefetchedResourceCount * 100.0f) / Math.max(1, this.totalResourceCount)));
        }
        notifyUrlChanged(url);
        BrowserCallbackClient.post(this.ipcBridge, new ErrorEvent(url, this.fragment.getProgress()));
        this.fragment.pageLoaded = true;
        // The page URL takes the original URL only for the WebView currently shown and only when
        // no error occurred, on API 19+.
        if (Build.VERSION.SDK_INT >= 19 && this.fragment.getCurrentWebView() == webView && !this.errorOccurred) {
            this.fragment.setPageUrl(webView.getOriginalUrl());
        }
        for (WebResourceHandler webResourceHandler : this.listeners) {
            webResourceHandler.onPageFinished(webView, url);
        }
        if (!this.errorOccurred) {
            HidableLayout hidableLayout = this.fragment.hidableLayout;
            if (hidableLayout != null) {
                hidableLayout.hideAndReset();
            }
        }
        // This repeats the hide done just above whenever the error screen is enabled and no error
        // occurred.
        if (this.errorScreenEnabled && !this.errorOccurred) {
            HidableLayout hidableLayout = this.fragment.hidableLayout;
            if (hidableLayout != null) {
                hidableLayout.hideAndReset();
                return;
            }
        }
    }

    @Override
    public final void onDoUpdateVisitedHistory(BrowserWebView webView, String url, boolean isReload) {
        super.onDoUpdateVisitedHistory(webView, url, isReload);
    }

    @Override
    public final boolean onRenderProcessGone(BrowserWebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        if (Build.VERSION.SDK_INT >= 26) {
            BrowserLiteFragment browserLiteFragment = this.fragment;
            if (browserLiteFragment != null) {
                browserLiteFragment.setErrorState(4, null);
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(BrowserWebView webView, WebResourceRequest webResourceRequest) {
        final String uri = webResourceRequest.getUrl().toString();
        BrowserLiteLogger.logDebug("BrowserLiteFragment", "shouldOverrideUrlLoading %s", uri);
        if (!this.blockIntentNavigation || webResourceRequest.isForMainFrame() || webResourceRequest.hasGesture() || !"intent".equalsIgnoreCase(webResourceRequest.getUrl().getScheme())) {
            return shouldOverrideUrl(this, webView, uri);
        }
        BrowserLiteLogger.logDebug("BrowserLiteFragment", "Blocking intent navigation with no user gesture for %s", uri);
        return true;
    }

    /**
     * Stores the URL on the fragment and propagates it to the host holder or, without one, to the
     * error reporter, then to every listener and the JS bridge.
     */
    public final void notifyUrlChanged(String url) {
        BrowserLiteFragment browserLiteFragment = this.fragment;
        browserLiteFragment.pageUrl = url;
        // lastValidUrl skips empty URLs and about:blank, so it keeps the last real page.
        if (!TextUtils.isEmpty(url) && !url.equals("about:blank")) {
            browserLiteFragment.lastValidUrl = url;
        }
        HostBridgeHolder hostBridgeHolder = this.hostHolder;
        if (hostBridgeHolder != null) {
            UrlSink urlSink = hostBridgeHolder.urlSink;
            if (urlSink != null) {
                urlSink.onUrlChanged(url);
            }
        } else {
            ErrorReporter errorReporter = this.errorReporter;
            // With no host holder, the reporter hears of URL changes unless an error occurred
            // while the error screen is enabled.
            if (errorReporter != null && (!this.errorOccurred || !this.errorScreenEnabled)) {
                errorReporter.delegate.reportUrlChange(url);
            }
        }
        for (WebResourceHandler webResourceHandler : this.listeners) {
            webResourceHandler.onDomainCheck(url);
        }
        BrowserLiteJSBridgeProxy jsBridge = this.fragment.jsBridge;
        if (jsBridge != null) {
            jsBridge.setUrl(url);
        }
    }

    /**
     * Returns true to cancel the WebView's own load and false to let it proceed. Each listener may
     * first claim the URL; the checks below run in order only after all of them decline, and any
     * Throwable yields false.
     */
    public static boolean shouldOverrideUrl(BrowserLiteWebViewClient browserLiteWebViewClient, BrowserWebView webView, String url) {
        try {
            PerfTracer.getInstance().mark("BLWVC.shouldOverrideUrlLoading.Start");
            // Empty URLs and about:blank are cancelled outright.
            if (TextUtils.isEmpty(url) || "about:blank".equals(url)) {
                return true;
            }
            Iterator<WebResourceHandler> iterator = browserLiteWebViewClient.listeners.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // The current page URL is captured before any redirect handling and serves as
                    // the context URL for the host calls below.
                    String currentUrl = webView.getUrl();
                    // The host process may replace the url to load
                    String overrideUrl = null;
                    BrowserLiteCallback$Stub$Proxy proxy = browserLiteWebViewClient.ipcBridge.callbackProxy;
                    if (proxy != null) {
                        try {
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                data.writeString(url);
                                proxy.remote.transact(24, data, reply, 0);
                                reply.readException();
                                overrideUrl = reply.readString();
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        } catch (RemoteException e) {
                            overrideUrl = null;
                        }
                    }
                    // A non-null reply from the host replaces the URL for every later step, and it
                    // also disables the in-place load branch further down.
                    if (overrideUrl != null) {
                        url = overrideUrl;
                    }
                    // Cookies are synced once, on the first navigation to a non-special URI; the
                    // flag is cleared before the sync.
                    if (browserLiteWebViewClient.fragment.cookiesPending && !BrowserLiteFragment.isSpecialUri(Uri.parse(url))) {
                        BrowserLiteFragment browserLiteFragment = browserLiteWebViewClient.fragment;
                        browserLiteFragment.cookiesPending = false;
                        CookieSyncManager.createInstance(browserLiteFragment.appContext);
                        CookieFlusher.getInstance().flush();
                        CookieSyncManager.getInstance().sync();
                    }
                    // Unless intents are suppressed, URLs with the given prefix that the external
                    // handler accepts are recorded as pending, also in navigation tracking, and
                    // opened by the fragment.
                    if (!browserLiteWebViewClient.fragment.suppressIntents) {
                        Context context = browserLiteWebViewClient.context;
                        if (url != null && url.startsWith(ExtraObjectsMethodsForWeb.$const$string(840)) && ExternalIntentHandler.handle(context, Uri.parse(url))) {
                            BrowserLiteFragment browserLiteFragment2 = browserLiteWebViewClient.fragment;
                            browserLiteFragment2.pendingIntentUrl = url;
                            NavigationState navigationState = browserLiteFragment2.navigationState;
                            if (navigationState.trackingEnabled) {
                                navigationState.pendingUrl = url;
                            }
                            browserLiteFragment2.openUrl(webView, url);
                            return true;
                        }
                    }
                    // Only web and data urls are loaded in place; plain http facebook.com links are upgraded to https
                    Uri loadUri = Uri.parse(url);
                    // loadUri stays non-null only for internal or data URIs; a null value later
                    // routes the URL to fragment.openUrl.
                    if (!UrlKeys.isInternalUri(loadUri) && (loadUri == null || !"data".equals(loadUri.getScheme()))) {
                        loadUri = null;
                    } else {
                        String host = loadUri.getHost();
                        String scheme = loadUri.getScheme();
                        if (host != null && scheme != null) {
                            String lowerHost = host.toLowerCase(Locale.US);
                            String lowerScheme = scheme.toLowerCase(Locale.US);
                            // Plain http URLs on the matched hosts, except those starting with h.
                            // or l., are rewritten to https; the comparison is case-insensitive
                            // because host and scheme are lowercased first.
                            if ((lowerHost.endsWith(".facebook.com") || lowerHost.equals("facebook.com")) && !lowerHost.startsWith("h.") && !lowerHost.startsWith("l.") && lowerScheme.equals("http")) {
                                loadUri = loadUri.buildUpon().scheme("https").build();
                            }
                        }
                    }
                    boolean messengerLink;
                    // Set when the current page's host has the matched suffix and its handler
                    // query parameter equals the literal, or when the target host matches that
                    // literal.
                    if (currentUrl != null) {
                        Uri currentUri = Uri.parse(currentUrl);
                        boolean fromFacebookHandler = currentUri.getHost() != null && currentUri.getHost().toLowerCase().endsWith(".facebook.com") && "m.me".equals(currentUri.getQueryParameter("handler"));
                        boolean toMessenger = loadUri != null && loadUri.getHost() != null && UrlKeys.matchesHost(loadUri.getHost().toLowerCase(Locale.ENGLISH), "m.me");
                        messengerLink = fromFacebookHandler || toMessenger;
                    } else {
                        messengerLink = false;
                    }
                    if (messengerLink) {
                        boolean handled = false;
                        BrowserLiteCallback$Stub$Proxy proxy1 = browserLiteWebViewClient.ipcBridge.callbackProxy;
                        if (proxy1 != null) {
                            try {
                                Parcel data = Parcel.obtain();
                                Parcel reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                    data.writeString(url);
                                    proxy1.remote.transact(34, data, reply, 0);
                                    reply.readException();
                                    // A non-zero reply means the host took the link, and the
                                    // navigation is cancelled.
                                    handled = reply.readInt() != 0;
                                } finally {
                                    reply.recycle();
                                    data.recycle();
                                }
                            } catch (RemoteException e) {
                                handled = false;
                            }
                        }
                        if (handled) {
                            return true;
                        }
                    }
                    if (UrlKeys.matchesPattern(loadUri, UrlKeys.mediaPatterns)) {
                        boolean backNavigation = !webView.isRedirect() && BrowserLiteFragment.isBackNavigation(webView, url);
                        // For a back navigation with at least two WebViews stacked, the previous
                        // WebView's URL replaces the context URL sent to the host.
                        if (backNavigation && browserLiteWebViewClient.fragment.backStack.size() > 1) {
                            Stack backStack = browserLiteWebViewClient.fragment.backStack;
                            currentUrl = ((BrowserWebView) backStack.get(backStack.size() - 2)).getUrl();
                        }
                        if (currentUrl != null) {
                            boolean openExternally = false;
                            BrowserLiteCallback$Stub$Proxy proxy1 = browserLiteWebViewClient.ipcBridge.callbackProxy;
                            if (proxy1 != null) {
                                try {
                                    Parcel data = Parcel.obtain();
                                    Parcel reply = Parcel.obtain();
                                    try {
                                        data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                        data.writeString(loadUri.toString());
                                        data.writeString(currentUrl);
                                        proxy1.remote.transact(2, data, reply, 0);
                                        reply.readException();
                                        openExternally = reply.readInt() != 0;
                                    } finally {
                                        reply.recycle();
                                        data.recycle();
                                    }
                                } catch (RemoteException e) {
                                    openExternally = false;
                                }
                            }
                            // When the host asks for external handling, the fragment opens the
                            // original URL and the WebView load is cancelled.
                            if (openExternally) {
                                browserLiteWebViewClient.fragment.openUrl(webView, url);
                                return true;
                            }
                        }
                    }
                    Uri requestUri = Uri.parse(url);
                    // URLs carrying the force_faceweb parameter are sent to the host and the
                    // activity finishes, whether or not the host call succeeds.
                    if (UrlKeys.isFaceWebUri(requestUri) && requestUri.getQueryParameterNames().contains("force_faceweb")) {
                        BrowserLiteCallback$Stub$Proxy proxy1 = browserLiteWebViewClient.ipcBridge.callbackProxy;
                        if (proxy1 != null) {
                            try {
                                Parcel data = Parcel.obtain();
                                Parcel reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                    data.writeString(url);
                                    proxy1.remote.transact(27, data, reply, 0);
                                    reply.readException();
                                } finally {
                                    reply.recycle();
                                    data.recycle();
                                }
                            } catch (RemoteException e) {
                            }
                        }
                        browserLiteWebViewClient.fragment.getActivity().finish();
                        return true;
                    }
                    boolean shouldHandleExternally = false;
                    BrowserLiteCallback$Stub$Proxy proxy1 = browserLiteWebViewClient.ipcBridge.callbackProxy;
                    if (proxy1 != null) {
                        try {
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                data.writeString(url);
                                proxy1.remote.transact(23, data, reply, 0);
                                reply.readException();
                                shouldHandleExternally = reply.readInt() != 0;
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        } catch (RemoteException e) {
                            shouldHandleExternally = false;
                        }
                    }
                    // The host's final check: a non-zero reply cancels the navigation with no
                    // further action.
                    if (shouldHandleExternally) {
                        return true;
                    }
                    // Closes the browser when the url matches the one given in the launch intent
                    boolean finished = false;
                    BrowserLiteFragment browserLiteFragment3 = browserLiteWebViewClient.fragment;
                    Intent intent = browserLiteFragment3.intent;
                    if (intent != null) {
                        String extraKey = StringConstants4.$const$string(337);
                        if (intent.hasExtra(extraKey)) {
                            Uri extraUri = Uri.parse(browserLiteFragment3.intent.getStringExtra(extraKey));
                            Uri navigationUri = Uri.parse(url);
                            // The extra URL and the navigation must share host and port; when the
                            // second boolean extra is set the paths must also match, two null
                            // paths counting as equal.
                            if (extraUri.getHost().equals(navigationUri.getHost()) && extraUri.getPort() == navigationUri.getPort()) {
                                Intent intent2 = browserLiteFragment3.intent;
                                if (intent2 != null && intent2.getBooleanExtra(StringConstants4.$const$string(338), false)) {
                                    boolean samePath;
                                    if (extraUri.getPath() == null) {
                                        samePath = navigationUri.getPath() == null;
                                    } else {
                                        samePath = extraUri.getPath().equals(navigationUri.getPath());
                                    }
                                    if (samePath) {
                                        // A match moves history back one step and sets error state
                                        // 4 with the URL, after which the navigation is cancelled.
                                        browserLiteFragment3.setHistoryOffset(-1);
                                        browserLiteFragment3.setErrorState(4, url);
                                        finished = true;
                                    }
                                } else {
                                    browserLiteFragment3.setHistoryOffset(-1);
                                    browserLiteFragment3.setErrorState(4, url);
                                    finished = true;
                                }
                            }
                        }
                    }
                    if (finished) {
                        return true;
                    }
                    // The WebView loads in place only when the host left the URL unchanged and no
                    // https rewrite happened; e.g. an http URL rewritten above fails the equality
                    // and goes to loadUrl.
                    if (overrideUrl == null && requestUri.equals(loadUri)) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The same-URL count, and the same-host count when the hosts match, rise
                        // at most once per second; the timestamp updates on each pass.
                        if (currentTimeMillis - browserLiteWebViewClient.lastNavigationTime > 1000) {
                            BrowserLiteFragment browserLiteFragment4 = browserLiteWebViewClient.fragment;
                            browserLiteFragment4.sameUrlCount++;
                            if (TextUtils.equals(browserLiteFragment4.getCurrentUri().getHost(), requestUri.getHost())) {
                                browserLiteWebViewClient.fragment.sameHostCount++;
                            }
                        }
                        browserLiteWebViewClient.lastNavigationTime = currentTimeMillis;
                        for (WebResourceHandler webResourceHandler : browserLiteWebViewClient.listeners) {
                            webResourceHandler.onUrlIntercepted(webView, url);
                        }
                        return false;
                    }
                    // Non-internal, non-data URLs go to the fragment; if it cannot open them, an
                    // error page is shown unless the current history entry is internal.
                    if (loadUri == null) {
                        browserLiteWebViewClient.fragment.isRetryable(url);
                        if (!browserLiteWebViewClient.fragment.openUrl(webView, url)) {
                            BrowserLiteFragment browserLiteFragment5 = browserLiteWebViewClient.fragment;
                            SavedPage current = webView.getHistory().getCurrent();
                            if (current != null && UrlKeys.isInternalUri(Uri.parse(current.url))) {
                                return true;
                            }
                            browserLiteFragment5.showErrorPage(1);
                        }
                        return true;
                    }
                    // Rewritten or host-replaced URLs are loaded by the fragment with an empty
                    // header map, and the original load is cancelled.
                    browserLiteWebViewClient.fragment.loadUrl(webView, loadUri, new HashMap(), null);
                    return true;
                } else if (iterator.next().handleExternalBrowserUrl(webView, url)) {
                    return true;
                }
            }
        } catch (Throwable th) {
            // Any failure in the chain is logged and lets the WebView load the URL itself; the end
            // mark below is recorded on every path.
            BrowserLiteLogger.logException("BrowserLiteFragment", th, "shouldOverrideUrlLoading error");
            return false;
        } finally {
            PerfTracer.getInstance().mark("BLWVC.shouldOverrideUrlLoading.End");
        }
    }
}
