/*
 * Switches an ad block from its web view to a native ad and starts the native fetch, holding its
 * targets weakly so a run does nothing once they are gone. It stops the web view, records the
 * fallback time, inflates the native layout into the block's container and attaches a new
 * AdMediaViewHolder as presenter. It then registers a request under the article URL, copies web
 * timings from the block's AdTimingStore into it, and fetches the ad by reusing the prefetched
 * placement or through the block's static fetch methods, with results arriving through Futures
 * callbacks.
 */
package app.video;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.litho.ComponentHost;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.Map;
import com.google.common.util.concurrent.Futures;

public final class HandleNativeAdRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.WebViewBlockViewImpl$HandleNativeAdRunnable";
  /**
   * Weak so a queued run keeps neither the block nor the web view alive; run checks both.
   */
  private final WeakReference hostRef;
  private final WeakReference webViewRef;

  /**
   * May be null; then an NPE while stopping the web view is swallowed unreported.
   */
  private final ErrorReporter3 logger;

  public HandleNativeAdRunnable(AdWebViewBlock adWebViewBlockVar, WebView webView, ErrorReporter3 errorReporter) {
    this.hostRef = new WeakReference(adWebViewBlockVar);
    this.webViewRef = new WeakReference(webView);
    this.logger = errorReporter;
  }

  @Override // java.lang.Runnable
  public final void run() {
    long fetchTime;
    long batchFetchTime;
    AdWebViewBlock adWebViewBlock = (AdWebViewBlock) this.hostRef.get();
    WebView webView = (WebView) this.webViewRef.get();
    // Both references must still resolve; if either was cleared, the whole switch is skipped.
    if (adWebViewBlock != null && webView != null) {
      // A NullPointerException from stopping the web view or its loading indicator is caught so
      // the switch to native still goes ahead.
      try {
        webView.stopLoading();
        adWebViewBlock.loadingIndicator.stopAnimation();
        adWebViewBlock.loadingIndicator.setVisibility(View.GONE);
      } catch (NullPointerException e) {
        if (this.logger != null) {
          LogEntryBuilder builder = SoftError.newBuilder(StringUtils.concat(AdWebViewBlock.logTag, "_NPE"), "NPE while to attempting to stop loading the webview");
          builder.cause = e;
          this.logger.report(builder.build());
        }
      }
      // The debug overlay shows the native fetch as started before the switch begins.
      AdDebugOverlay adDebugOverlay = (AdDebugOverlay) ServiceLocator.get(6, 32894, adWebViewBlock.injector);
      adDebugOverlay.fetchState = AdFetchState.NATIVE_FETCH_STARTED;
      AdDebugOverlay.updateDebugOverlay(adDebugOverlay);
      // When the block handled the URL, the flag is copied onto the timing entry for this session
      // and article URL, if one exists.
      if (adWebViewBlock.urlHandled) {
        AdTimingStore adTimingStore = adWebViewBlock.sessionTimer;
        AdKey adKey = adWebViewBlock.articleSession;
        String str5 = adWebViewBlock.articleUrl;
        Map map = (Map) adTimingStore.timingsBySession.get(adKey);
        if (map != null && map.containsKey(str5)) {
          ((AdTiming) map.get(str5)).urlHandled = true;
        }
      }
      // A fallback is logged only when the ad was not shown in the web view.
      if (!adWebViewBlock.adVisible) {
        adWebViewBlock.blockConfig.logFallback(adWebViewBlock.articleUrl, adWebViewBlock.urlHandled, null);
      }
      adWebViewBlock.releaseWebView();
      // Stamps nativeFallbackAt with the current clock time; this must come before the copy block
      // further down that reads it, so the request receives this time.
      AdTimingStore adTimingStore2 = adWebViewBlock.sessionTimer;
      AdKey adKey2 = adWebViewBlock.articleSession;
      String str6 = adWebViewBlock.articleUrl;
      Map map2 = (Map) adTimingStore2.timingsBySession.get(adKey2);
      if (map2 != null && map2.containsKey(str6)) {
        AdTiming adTiming = (AdTiming) map2.get(str6);
        if (adTiming != null) {
          adTiming.nativeFallbackAt = adTimingStore2.clock.now();
        }
      }
      // From here the web ad counts as not shown; the native layout goes into the container and
      // the web view container is hidden.
      adWebViewBlock.adVisible = false;
      LayoutInflater.from(adWebViewBlock.getContext()).inflate(2132345769, (ViewGroup) adWebViewBlock.getContainerView());
      adWebViewBlock.webViewContainer.setVisibility(View.GONE);
      ((AdDebugOverlay) ServiceLocator.get(6, 32894, adWebViewBlock.injector)).debugView.bringToFront();
      // Native-ad margins are applied before the holder is built on the container.
      adWebViewBlock.configure(new ViewConfig(BlockMargins.NATIVE_AD, null, null, 0));
      // A new holder replaces adPresenter on each run; its sessionKey is the article URL, the key
      // each RequestStore lookup below uses.
      AdMediaViewHolder adMediaViewHolder = new AdMediaViewHolder(adWebViewBlock.provider, adWebViewBlock.getContainerView());
      adWebViewBlock.adPresenter = adMediaViewHolder;
      adMediaViewHolder.sessionKey = adWebViewBlock.articleUrl;
      // Title and footer are shown unless the settings hide the ad header.
      if (!adWebViewBlock.adSettings.hidesAdHeader()) {
        AdMediaViewHolder adMediaViewHolder2 = adWebViewBlock.adPresenter;
        adMediaViewHolder2.titleView.setVisibility(View.VISIBLE);
        adMediaViewHolder2.footerView.setVisibility(View.VISIBLE);
      }
      // Registers a request under sessionKey; the copy blocks below need it present in requests,
      // or they do nothing.
      AdMediaViewHolder adMediaViewHolder3 = adWebViewBlock.adPresenter;
      ((RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder3.injector)).register(adMediaViewHolder3.sessionKey);
      AdMediaViewHolder adMediaViewHolder4 = adWebViewBlock.adPresenter;
      // isPaused is set true here, and each copy block below requires it before writing to the
      // request.
      adMediaViewHolder4.isPaused = true;
      RequestStore requestStore2 = (RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder4.injector);
      String str7 = adMediaViewHolder4.sessionKey;
      // Marks the active request as a native fallback; an empty or unregistered key skips it.
      if (!StringChecks.isNullOrEmpty(str7) && requestStore2.requests.containsKey(str7)) {
        AdRequest adRequest = (AdRequest) requestStore2.requests.get(str7);
        if (adRequest != null && adRequest.isActive()) {
          adRequest.nativeFallback = true;
        }
      }
      AdMediaViewHolder adMediaViewHolder5 = adWebViewBlock.adPresenter;
      // The block's click URL is stored on the active request.
      String str8 = adWebViewBlock.clickUrl;
      RequestStore requestStore3 = (RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder5.injector);
      String str9 = adMediaViewHolder5.sessionKey;
      if (!StringChecks.isNullOrEmpty(str9) && requestStore3.requests.containsKey(str9)) {
        AdRequest adRequest2 = (AdRequest) requestStore3.requests.get(str9);
        if (adRequest2 != null && adRequest2.isActive()) {
          adRequest2.clickUrl = str8;
        }
      }
      // webLoadingDone is written only while negative, so an earlier value stays; the block's
      // loadingDone becomes 1 or 0.
      AdMediaViewHolder adMediaViewHolder6 = adWebViewBlock.adPresenter;
      if (adMediaViewHolder6.isPaused) {
        RequestStore requestStore4 = (RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder6.injector);
        String str11 = adMediaViewHolder6.sessionKey;
        if (!StringChecks.isNullOrEmpty(str11) && requestStore4.requests.containsKey(str11)) {
          AdRequest adRequest3 = (AdRequest) requestStore4.requests.get(str11);
          if (adRequest3 != null && adRequest3.isActive()) {
            if (adRequest3.webLoadingDone < 0) {
              adRequest3.webLoadingDone = adWebViewBlock.loadingDone ? 1 : 0;
            }
          }
        }
      }
      // Each following pair reads one timing from the AdTimingStore entry for articleSession and
      // articleUrl, defaulting to -1 when the entry is missing or the value is not positive, then
      // copies it to the active request only if that field is not yet positive. For example,
      // requestedAt of 0 yields -1, which is written to webRequestedAt while that field is still
      // 0.
      AdMediaViewHolder adMediaViewHolder7 = adWebViewBlock.adPresenter;
      AdTimingStore adTimingStore3 = adWebViewBlock.sessionTimer;
      AdKey adKey3 = adWebViewBlock.articleSession;
      String str12 = adWebViewBlock.articleUrl;
      Map map3 = (Map) adTimingStore3.timingsBySession.get(adKey3);
      long j9 = -1;
      if (map3 != null && map3.containsKey(str12)) {
        long j10 = ((AdTiming) map3.get(str12)).requestedAt;
        if (j10 > 0) {
          j9 = j10;
        }
      }
      if (adMediaViewHolder7.isPaused) {
        RequestStore requestStore5 = (RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder7.injector);
        String str13 = adMediaViewHolder7.sessionKey;
        if (!StringChecks.isNullOrEmpty(str13) && requestStore5.requests.containsKey(str13)) {
          AdRequest adRequest4 = (AdRequest) requestStore5.requests.get(str13);
          // This copy is guarded by webRequestedAt, so a request time recorded earlier is kept.
          if (adRequest4 != null && adRequest4.isActive() && !(adRequest4.webRequestedAt > 0.0f)) {
            adRequest4.webRequestedAt = j9;
          }
        }
      }
      // loadStartedAt goes to webLoadStartedAt under the same rule.
      AdMediaViewHolder adMediaViewHolder8 = adWebViewBlock.adPresenter;
      AdTimingStore adTimingStore4 = adWebViewBlock.sessionTimer;
      AdKey adKey4 = adWebViewBlock.articleSession;
      String str14 = adWebViewBlock.articleUrl;
      Map map4 = (Map) adTimingStore4.timingsBySession.get(adKey4);
      long j11 = -1;
      if (map4 != null && map4.containsKey(str14)) {
        long j12 = ((AdTiming) map4.get(str14)).loadStartedAt;
        if (j12 > 0) {
          j11 = j12;
        }
      }
      if (adMediaViewHolder8.isPaused) {
        RequestStore requestStore6 = (RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder8.injector);
        String str15 = adMediaViewHolder8.sessionKey;
        if (!StringChecks.isNullOrEmpty(str15) && requestStore6.requests.containsKey(str15)) {
          AdRequest adRequest5 = (AdRequest) requestStore6.requests.get(str15);
          if (adRequest5 != null && adRequest5.isActive() && !(adRequest5.webLoadStartedAt > 0.0f)) {
            adRequest5.webLoadStartedAt = j11;
          }
        }
      }
      // createdAt goes to webCreatedAt under the same rule.
      AdMediaViewHolder adMediaViewHolder9 = adWebViewBlock.adPresenter;
      AdTimingStore adTimingStore5 = adWebViewBlock.sessionTimer;
      AdKey adKey5 = adWebViewBlock.articleSession;
      String str16 = adWebViewBlock.articleUrl;
      Map map5 = (Map) adTimingStore5.timingsBySession.get(adKey5);
      long j13 = -1;
      if (map5 != null && map5.containsKey(str16)) {
        long j14 = ((AdTiming) map5.get(str16)).createdAt;
        if (j14 > 0) {
          j13 = j14;
        }
      }
      if (adMediaViewHolder9.isPaused) {
        RequestStore requestStore7 = (RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder9.injector);
        String str17 = adMediaViewHolder9.sessionKey;
        if (!StringChecks.isNullOrEmpty(str17) && requestStore7.requests.containsKey(str17)) {
          AdRequest adRequest6 = (AdRequest) requestStore7.requests.get(str17);
          if (adRequest6 != null && adRequest6.isActive() && !(adRequest6.webCreatedAt > 0.0f)) {
            adRequest6.webCreatedAt = j13;
          }
        }
      }
      // Unlike its neighbours, this block reads no stored timing: it stamps nativeFetchStartedAt
      // with the store's clock, keyed by articleUrl, which equals sessionKey here.
      AdMediaViewHolder adMediaViewHolder10 = adWebViewBlock.adPresenter;
      String str18 = adWebViewBlock.articleUrl;
      if (adMediaViewHolder10.isPaused) {
        RequestStore requestStore8 = (RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder10.injector);
        if (!StringChecks.isNullOrEmpty(str18) && requestStore8.requests.containsKey(str18)) {
          AdRequest adRequest7 = (AdRequest) requestStore8.requests.get(str18);
          if (adRequest7 != null && adRequest7.isActive() && !(adRequest7.nativeFetchStartedAt > 0.0f)) {
            adRequest7.nativeFetchStartedAt = requestStore8.clock.now();
          }
        }
      }
      // firstPaintAt goes to webFirstPaintAt; this read also tolerates a null entry value.
      AdMediaViewHolder adMediaViewHolder11 = adWebViewBlock.adPresenter;
      AdTimingStore adTimingStore6 = adWebViewBlock.sessionTimer;
      AdKey adKey6 = adWebViewBlock.articleSession;
      String str20 = adWebViewBlock.articleUrl;
      Map map6 = (Map) adTimingStore6.timingsBySession.get(adKey6);
      long j15 = -1;
      if (map6 != null && map6.containsKey(str20)) {
        AdTiming adTiming6 = (AdTiming) map6.get(str20);
        if (adTiming6 != null) {
          long j16 = adTiming6.firstPaintAt;
          if (j16 > 0) {
            j15 = j16;
          }
        }
      }
      if (adMediaViewHolder11.isPaused) {
        RequestStore requestStore9 = (RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder11.injector);
        String str21 = adMediaViewHolder11.sessionKey;
        if (!StringChecks.isNullOrEmpty(str21) && requestStore9.requests.containsKey(str21)) {
          AdRequest adRequest8 = (AdRequest) requestStore9.requests.get(str21);
          if (adRequest8 != null && adRequest8.isActive() && !(adRequest8.webFirstPaintAt > 0.0f)) {
            adRequest8.webFirstPaintAt = j15;
          }
        }
      }
      // loadFinishedAt goes to webLoadFinishedAt under the same rule.
      AdMediaViewHolder adMediaViewHolder12 = adWebViewBlock.adPresenter;
      AdTimingStore adTimingStore7 = adWebViewBlock.sessionTimer;
      AdKey adKey7 = adWebViewBlock.articleSession;
      String str22 = adWebViewBlock.articleUrl;
      Map map7 = (Map) adTimingStore7.timingsBySession.get(adKey7);
      long j17 = -1;
      if (map7 != null && map7.containsKey(str22)) {
        AdTiming adTiming7 = (AdTiming) map7.get(str22);
        if (adTiming7 != null) {
          long j18 = adTiming7.loadFinishedAt;
          if (j18 > 0) {
            j17 = j18;
          }
        }
      }
      if (adMediaViewHolder12.isPaused) {
        RequestStore requestStore10 = (RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder12.injector);
        String str23 = adMediaViewHolder12.sessionKey;
        if (!StringChecks.isNullOrEmpty(str23) && requestStore10.requests.containsKey(str23)) {
          AdRequest adRequest9 = (AdRequest) requestStore10.requests.get(str23);
          if (adRequest9 != null && adRequest9.isActive() && !(adRequest9.webLoadFinishedAt > 0.0f)) {
            adRequest9.webLoadFinishedAt = j17;
          }
        }
      }
      // nativeFallbackAt was stamped earlier in this run, so unless that clock gave a non-positive
      // value, the request gets this run's fallback time rather than -1.
      AdMediaViewHolder adMediaViewHolder13 = adWebViewBlock.adPresenter;
      AdTimingStore adTimingStore8 = adWebViewBlock.sessionTimer;
      AdKey adKey8 = adWebViewBlock.articleSession;
      String str24 = adWebViewBlock.articleUrl;
      Map map8 = (Map) adTimingStore8.timingsBySession.get(adKey8);
      long j19 = -1;
      if (map8 != null && map8.containsKey(str24)) {
        AdTiming adTiming8 = (AdTiming) map8.get(str24);
        if (adTiming8 != null) {
          long j20 = adTiming8.nativeFallbackAt;
          if (j20 > 0) {
            j19 = j20;
          }
        }
      }
      if (adMediaViewHolder13.isPaused) {
        RequestStore requestStore11 = (RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder13.injector);
        String str25 = adMediaViewHolder13.sessionKey;
        if (!StringChecks.isNullOrEmpty(str25) && requestStore11.requests.containsKey(str25)) {
          AdRequest adRequest10 = (AdRequest) requestStore11.requests.get(str25);
          if (adRequest10 != null && adRequest10.isActive() && !(adRequest10.nativeFallbackAt > 0.0f)) {
            adRequest10.nativeFallbackAt = j19;
          }
        }
      }
      // The current URL is copied only when non-empty, and only onto a request with no currentUrl
      // yet.
      if (!TextUtils.isEmpty(adWebViewBlock.currentUrl)) {
        AdMediaViewHolder adMediaViewHolder14 = adWebViewBlock.adPresenter;
        String str26 = adWebViewBlock.currentUrl;
        if (adMediaViewHolder14.isPaused) {
          RequestStore requestStore12 = (RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder14.injector);
          String str27 = adMediaViewHolder14.sessionKey;
          if (!StringChecks.isNullOrEmpty(str27) && requestStore12.requests.containsKey(str27)) {
            AdRequest adRequest11 = (AdRequest) requestStore12.requests.get(str27);
            if (adRequest11 != null && adRequest11.isActive() && adRequest11.currentUrl == null) {
              adRequest11.currentUrl = str26;
            }
          }
        }
      }
      // These values are captured once for whichever fetch call below runs.
      String articleUrl = adWebViewBlock.articleUrl;
      String placement = adWebViewBlock.placement;
      AdMediaViewHolder adMediaViewHolder15 = adWebViewBlock.adPresenter;
      String adContext = ((AdContextFormatter) ServiceLocator.get(3, 26741, adWebViewBlock.injector)).format(adWebViewBlock.adParams.contextData);
      // The article session's page index, article id and time range reach the presenter before the
      // fetch is marked started.
      adWebViewBlock.adPresenter.setPageIndex(adWebViewBlock.articleSession.pageIndex);
      adWebViewBlock.adPresenter.setArticleId(adWebViewBlock.articleSession.articleId);
      adWebViewBlock.adPresenter.setStartTime(adWebViewBlock.articleSession.startTime);
      adWebViewBlock.adPresenter.setEndTime(adWebViewBlock.articleSession.endTime);
      // markFetchStarted uses the same sessionKey registered above.
      AdMediaViewHolder adMediaViewHolder16 = adWebViewBlock.adPresenter;
      ((RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder16.injector)).markFetchStarted(adMediaViewHolder16.sessionKey);
      // The block index is recorded on the request even when it is inactive, unlike the copy
      // blocks above.
      int blockIndex = adWebViewBlock.blockIndex;
      AdMediaViewHolder adMediaViewHolder18 = adWebViewBlock.adPresenter;
      RequestStore requestStore14 = (RequestStore) ServiceLocator.get(2, 32880, adMediaViewHolder18.injector);
      String str31 = adMediaViewHolder18.sessionKey;
      if (!StringChecks.isNullOrEmpty(str31) && requestStore14.requests.containsKey(str31)) {
        AdRequest adRequest13 = (AdRequest) requestStore14.requests.get(str31);
        if (adRequest13 != null) {
          adRequest13.blockIndex = blockIndex;
        }
      }
      // A missing prefetched placement is flagged in prefetchState; fetchAttempted is set on every
      // run that gets this far.
      String prefetchedPlacement = adWebViewBlock.prefetchedPlacement;
      if (prefetchedPlacement == null) {
        adWebViewBlock.prefetchState.noPrefetchedAd = true;
      }
      adWebViewBlock.prefetchState.fetchAttempted = true;
      boolean reusePrefetched;
      // Reuse happens only when placement is non-null and equals the prefetched placement; a set
      // placement with a null prefetched one gives false and a fresh fetch.
      if (placement == null) {
        reusePrefetched = false;
      } else {
        reusePrefetched = placement.equals(prefetchedPlacement);
      }
      if (!reusePrefetched) {
        // Without reuse, the fetch goes to the block's static fetch methods and the run returns,
        // so the debug overlay update at the end is reached only on the reuse path.
        if (adWebViewBlock.adSettings.useBatchFetcher()) {
          AdWebViewBlock.fetchAd(adWebViewBlock, articleUrl, placement, adMediaViewHolder15, adContext);
          return;
        } else {
          // The final argument tells whether a current URL exists.
          AdWebViewBlock.fetchAdForPlacement(adWebViewBlock, articleUrl, placement, adMediaViewHolder15, adContext, adWebViewBlock.currentUrl != null);
          return;
        }
      } else {
        // On reuse, the prefetched placement is fetched from the batch fetcher or the block's own
        // fetcher, chosen by the same setting.
        if (adWebViewBlock.adSettings.useBatchFetcher()) {
          AdBatchFetcher adBatchFetcher = (AdBatchFetcher) ServiceLocator.get(0, 32888, adWebViewBlock.injector);
          adWebViewBlock.getContext();
          // Height is the presenter's ad width divided by 1.91 and truncated to int; a width of
          // 191 gives 100.
          Pair pair = adBatchFetcher.fetch(adWebViewBlock.adUnitId, adWebViewBlock.prefetchedPlacement, adWebViewBlock.adPresenter.getAdWidth(), (int) (((float) adWebViewBlock.adPresenter.getAdWidth()) / 1.91f), adContext);
          // The Pair's first value reports a cache hit, counted atomically in prefetchState.
          if (((Boolean) pair.first).booleanValue()) {
            adWebViewBlock.prefetchState.cacheHits.incrementAndGet();
          }
          ListenableFuture future = (ListenableFuture) pair.second;
          // A null future means no ad: the invalidation is logged, and the Litho view and the
          // presenter views are hidden.
          if (future == null) {
            AdWebViewBlock.logAdInvalidation(adWebViewBlock, null, adWebViewBlock.articleUrl, adWebViewBlock.adUnitId, "empty_batch_ads_object", InvalidationReason.EMPTY_BATCH);
            ((ComponentHost) ((LithoViewHolder) adWebViewBlock.adHost).getLithoView()).setVisibility(View.GONE);
            adWebViewBlock.adPresenter.hideViews();
          } else {
            // Results go to a callback bound to this block, article URL, placement, presenter and
            // context.
            Futures.addCallback(future, new WebViewAdItemCallback(adWebViewBlock, articleUrl, placement, adMediaViewHolder15, adContext), CallbackExecutors.sameThread());
          }
          AdBatchFetcher adBatchFetcher2 = (AdBatchFetcher) ServiceLocator.get(0, 32888, adWebViewBlock.injector);
          // lastFetchTime is read under the fetcher's own monitor, then given to the presenter as
          // the start time whether or not the future was null.
          synchronized (adBatchFetcher2) {
            batchFetchTime = adBatchFetcher2.lastFetchTime;
          }
          adMediaViewHolder15.setStartedAt(batchFetchTime);
        } else {
          // Same steps as the batch branch, but through the block's adFetcher, which also takes
          // the block's context.
          Pair pair2 = adWebViewBlock.adFetcher.fetch(adWebViewBlock.getContext(), adWebViewBlock.adUnitId, adWebViewBlock.prefetchedPlacement, adWebViewBlock.adPresenter.getAdWidth(), (int) (((float) adWebViewBlock.adPresenter.getAdWidth()) / 1.91f), adContext);
          if (((Boolean) pair2.first).booleanValue()) {
            adWebViewBlock.prefetchState.cacheHits.incrementAndGet();
          }
          ListenableFuture future2 = (ListenableFuture) pair2.second;
          if (future2 == null) {
            AdWebViewBlock.logAdInvalidation(adWebViewBlock, null, adWebViewBlock.articleUrl, adWebViewBlock.adUnitId, "empty_batch_ads_object", InvalidationReason.EMPTY_BATCH);
            ((ComponentHost) ((LithoViewHolder) adWebViewBlock.adHost).getLithoView()).setVisibility(View.GONE);
            adWebViewBlock.adPresenter.hideViews();
          } else {
            Futures.addCallback(future2, new WebViewAdBatchCallback(adWebViewBlock, articleUrl, placement, adMediaViewHolder15, adContext), CallbackExecutors.sameThread());
          }
          // Read under the adFetcher's monitor, as in the batch branch.
          AdFetcher adFetcher = adWebViewBlock.adFetcher;
          synchronized (adFetcher) {
            fetchTime = adFetcher.lastFetchTime;
          }
          adMediaViewHolder15.setStartedAt(fetchTime);
        }
        // Only the reuse path marks the native fetch as started on the debug overlay.
        AdDebugOverlay adDebugOverlay2 = (AdDebugOverlay) ServiceLocator.get(6, 32894, adWebViewBlock.injector);
        adDebugOverlay2.nativeFetchStarted = true;
        AdDebugOverlay.updateDebugOverlay(adDebugOverlay2);
      }
    }
  }
}
