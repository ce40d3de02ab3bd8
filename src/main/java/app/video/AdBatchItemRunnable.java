/*
 * Consumes one batch ad-fetch result for a single web-view ad block: it takes the entry at the
 * block's index from the result's ad list, validates it, and either binds it to the block or hides
 * the block. A null result, or an index past the end of the list, falls back to fetching this
 * block's ad on its own through AdWebViewBlock.fetchAd, using the style, placement, presentation
 * style and URL held by the callback. The shared AdLoadStats and the debug overlay are updated
 * along the way. A cache entry keyed by the article URL is written only when the index is out of
 * range or when the ad is used.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentHost;
import com.google.common.collect.ImmutableList;

public final class AdBatchItemRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.WebViewBlockViewImpl$15$1";
    /**
     * Batch response for the whole page. It may be null, which run treats as a missing batch and
     * logs before falling back.
     */
    public final GSTModelShape1S0000000 result;
    public final WebViewAdItemCallback callback;

    public AdBatchItemRunnable(WebViewAdItemCallback webViewAdItemCallback, GSTModelShape1S0000000 result) {
        this.callback = webViewAdItemCallback;
        this.result = result;
    }

    @Override
    public final void run() {
        ImmutableList ads;
        AdStoryModel adStoryModel;
        String str;
        GSTModelShape1S0000000 batchResult = this.result;
        // The ad list under field 152 is read only when the result is non-null, and it is assigned
        // to ads here so the success path can reuse it. Example: with three ads, mBlockIndex 3 is
        // out of range and takes the fallback, while mBlockIndex 2 takes the last ad.
        if (batchResult == null || this.callback.mBlock.mBlockIndex >= (ads = batchResult.getFieldTreeList(152)).size()) {
            // A missing response is logged as an invalidation, while a response too short for this
            // block is counted as a failure and cached as unsuccessful.
            if (this.result == null) {
                AdWebViewBlock adWebViewBlock = this.callback.mBlock;
                AdWebViewBlock.logAdInvalidation(adWebViewBlock, null, adWebViewBlock.mArticleUrl, adWebViewBlock.mAdUnitId, "empty_batch_ads_object", ComponentType.CAROUSEL);
            } else {
                this.callback.mBlock.mLoadStats.failureCount.incrementAndGet();
                AdLoadStats adLoadStats = this.callback.mBlock.mLoadStats;
                AdWebViewBlock adWebViewBlock2 = this.callback.mBlock;
                String str2 = adWebViewBlock2.mArticleUrl;
                AdCacheEntry failedEntry = new AdCacheEntry();
                failedEntry.success = false;
                failedEntry.adName = null;
                failedEntry.source = adWebViewBlock2.mAdSource;
                failedEntry.blockIndex = adWebViewBlock2.mBlockIndex;
                adLoadStats.cacheEntries.put(str2, failedEntry);
            }
            WebViewAdItemCallback itemCallback = this.callback;
            // Both fallback branches end here, so the block still gets an ad request even when the
            // batch cannot serve it.
            AdWebViewBlock.fetchAd(itemCallback.mBlock, itemCallback.style, itemCallback.placementId, itemCallback.presentationStyle, itemCallback.url);
            return;
        }
        // The presenter hears of the batch only once the index is known to be in range, and never
        // on the fallback path.
        this.callback.mBlock.adPresenter.onBatchStart();
        // The story is nested under field 915 of the chosen element. When it is absent the model
        // stays null and is still handed to the validator.
        GSTModelShape1S0000000 story = ((GSTModelShape1S0000000) ads.get(this.callback.mBlock.mBlockIndex)).getFieldTree(915);
        if (story != null) {
            adStoryModel = new AdStoryModel(story, 42);
        } else {
            adStoryModel = null;
        }
        // A null return means the model passed; any other value is the error code used as the
        // invalidation reason.
        String error = AdValidator.validate(adStoryModel, true);
        if (error != null) {
            AdWebViewBlock adWebViewBlock3 = this.callback.mBlock;
            String str3 = null;
            if (adStoryModel != null) {
                str3 = adStoryModel.name;
            }
            AdWebViewBlock.logAdInvalidation(adWebViewBlock3, str3, adWebViewBlock3.mArticleUrl, adWebViewBlock3.mAdUnitId, error, ComponentType.CAROUSEL);
            ((ComponentHost) ((AdHostWrapper) this.callback.mBlock.adHostWrapper).getLithoView()).setVisibility(8);
            this.callback.mBlock.adPresenter.onBatchSuccess();
            return;
        }
        AdLoadStats adLoadStats2 = this.callback.mBlock.mLoadStats;
        int size = ads.size();
        // Only the first block to get here sets the expected count. Example: a first call with 4
        // ads stores 4, and a later call with 5 keeps 4.
        if (adLoadStats2.mExpectedCount == 0) {
            adLoadStats2.mExpectedCount = size;
        }
        AdLoadStats adLoadStats3 = this.callback.mBlock.mLoadStats;
        adLoadStats3.requestCount.incrementAndGet();
        this.callback.mBlock.adPresenter.onBatchFetch();
        AdDebugOverlay adDebugOverlay = (AdDebugOverlay) ServiceLocator.get(6, 32894, this.callback.mBlock.context);
        adDebugOverlay.batchAdsFetchResultUsed = true;
        AdDebugOverlay.updateDebugOverlay(adDebugOverlay);
        AdLoadStats adLoadStats4 = this.callback.mBlock.mLoadStats;
        AdWebViewBlock adWebViewBlock4 = this.callback.mBlock;
        String str4 = adWebViewBlock4.mArticleUrl;
        if (adStoryModel != null) {
            str = adStoryModel.name;
        } else {
            str = null;
        }
        AdCacheEntry usedEntry = new AdCacheEntry();
        usedEntry.success = true;
        usedEntry.adName = str;
        usedEntry.source = adWebViewBlock4.mAdSource;
        usedEntry.blockIndex = adWebViewBlock4.mBlockIndex;
        adLoadStats4.cacheEntries.put(str4, usedEntry);
        // The model is bound before the overlay's load state is set to finished, so the overlay
        // reports completion only after binding.
        AdWebViewBlock.bindBlockData(this.callback.mBlock, adStoryModel);
        AdDebugOverlay adDebugOverlay2 = (AdDebugOverlay) ServiceLocator.get(6, 32894, this.callback.mBlock.context);
        adDebugOverlay2.loadState = AdFetchState.NATIVE_FETCH_FINISHED;
        AdDebugOverlay.updateDebugOverlay(adDebugOverlay2);
    }
}
