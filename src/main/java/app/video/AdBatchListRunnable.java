/*
 * Does the same per-block batch handling as the item runnable, but receives the ad list directly
 * instead of a result object, and each element is itself the story. The block's index selects one
 * element. A null list or an out-of-range index falls back to AdWebViewBlock.fetchAdForPlacement
 * with a final false flag. An invalid story hides the block and logs the validator's error. A
 * valid one is recorded in AdLoadStats as used, bound to the block, and marked finished in the
 * debug overlay.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentHost;
import com.google.common.collect.ImmutableList;

public final class AdBatchListRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.WebViewBlockViewImpl$14$1";
    /**
     * List of ad stories from a batch fetch, indexed by each block's mBlockIndex. It may be null.
     */
    public final ImmutableList ads;
    public final WebViewAdBatchCallback callback;

    public AdBatchListRunnable(WebViewAdBatchCallback webViewAdBatchCallback, ImmutableList immutableList) {
        this.callback = webViewAdBatchCallback;
        this.ads = immutableList;
    }

    @Override
    public final void run() {
        AdStoryModel adStoryModel;
        String str;
        ImmutableList immutableList = this.ads;
        // Example: a list of two ads with mBlockIndex 2 is out of range, so it goes to the
        // fallback fetch rather than reading past the end.
        if (immutableList == null || this.callback.mBlock.mBlockIndex >= immutableList.size()) {
            // Only the null-list case logs an invalidation. A list that is too short increments
            // failureCount and stores an unsuccessful entry under the article URL.
            if (this.ads == null) {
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
            WebViewAdBatchCallback batchCallback = this.callback;
            // Every failure to serve the block from the list ends in this individual placement
            // fetch, so the block is not left without a request.
            AdWebViewBlock.fetchAdForPlacement(batchCallback.mBlock, batchCallback.style, batchCallback.placementId, batchCallback.presentationStyle, batchCallback.url, false);
            return;
        }
        this.callback.mBlock.adPresenter.onBatchStart();
        // The element is fetched again by index to build the model. A null element yields a null
        // model, which still goes through validation.
        GSTModelShape1S0000000 story = (GSTModelShape1S0000000) this.ads.get(this.callback.mBlock.mBlockIndex);
        if (story != null) {
            adStoryModel = new AdStoryModel((GSTModelShape1S0000000) this.ads.get(this.callback.mBlock.mBlockIndex), 42, 42);
        } else {
            adStoryModel = null;
        }
        // Passes false to validate, where the item runnable passes true for models built from
        // nested stories.
        String error = AdValidator.validate(adStoryModel, false);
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
        int size = this.ads.size();
        // A zero expected count means none has been recorded yet, so the current list size becomes
        // the expected count. Non-zero values are never overwritten here.
        if (adLoadStats2.mExpectedCount == 0) {
            adLoadStats2.mExpectedCount = size;
        }
        AdLoadStats adLoadStats3 = this.callback.mBlock.mLoadStats;
        // requestCount counts batch ads actually used, while failureCount counts blocks the list
        // could not cover.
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
        // The success flag and the ad name separate this entry from the failure entry written
        // under the same article-URL key.
        adLoadStats4.cacheEntries.put(str4, usedEntry);
        AdWebViewBlock.bindBlockData(this.callback.mBlock, adStoryModel);
        AdDebugOverlay adDebugOverlay2 = (AdDebugOverlay) ServiceLocator.get(6, 32894, this.callback.mBlock.context);
        adDebugOverlay2.loadState = AdFetchState.NATIVE_FETCH_FINISHED;
        AdDebugOverlay.updateDebugOverlay(adDebugOverlay2);
    }
}
