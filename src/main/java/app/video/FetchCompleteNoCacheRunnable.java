/*
 * Finishes a native ad fetch for an article block. It marks the debug overlay as fetched and hides
 * the loading state. It then builds an AdStoryModel with an index-based constructor and validates
 * it. A rejected ad is logged and the host is refreshed. An accepted ad may be cached under the
 * owner's key and is then bound to the block.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FetchCompleteNoCacheRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.WebViewBlockViewImpl$16$1";
    public final ArticleBlockOwner owner;
    public final GSTModelShape1S0000000 model;

    public FetchCompleteNoCacheRunnable(ArticleBlockOwner owner, GSTModelShape1S0000000 model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void run() {
        AdStoryModel adModel;
        AdDebugOverlay adDebugOverlay;
        String invalidReason;

        // The overlay is updated before validation, so it shows the fetch as finished even for ads
        // that are later rejected.
        adDebugOverlay = (AdDebugOverlay) ServiceLocator.get(6, 32894, owner.block.injectorContext);
        adDebugOverlay.loadState = AdFetchState.NATIVE_FETCH_FINISHED;

        AdDebugOverlay.updateDebugOverlay(adDebugOverlay);
        owner.block.adPresenter.hideLoading();

        // A null fetch result gives a null model, which goes to the validator unchanged.
        adModel = model != null ? new AdStoryModel(model, 42, 42, 42) : null;

        invalidReason = AdValidator.validate(adModel, false);
        // A non-null reason means rejection. The invalidation log gets a null ad name when no
        // model was built.
        if (invalidReason != null) {
            AdWebViewBlock adWebViewBlock = owner.block;
            String str = adModel != null ? adModel.name : null;
            AdWebViewBlock.logAdInvalidation(adWebViewBlock, str, adWebViewBlock.articleUrl, adWebViewBlock.adUnitId, invalidReason, AdReplaced.VALIDATION_FAILED);
            // When this gatekeeper is on, the ad view is shown even after rejection; the host
            // refresh and early return happen either way.
            if (((GatekeeperStore3) owner.block.adSettings.gatekeeperReader).isEnabled(282733402916580L)) {
                owner.block.adPresenter.showAd();
            }
            owner.block.adHost.refresh();
            return;
        }
        if (owner.block.adSettings.config.getBoolean(837, false)) {
            AdModelCache adCache = owner.block.adCache;
            // The put locks the block's cache, so it cannot interleave with other code holding the
            // same lock.
            synchronized (adCache) {
                // Stores the raw fetched model, not the AdStoryModel, under the owner's key.
                adCache.models.put(owner.cacheKey, model);
            }
        }
        AdWebViewBlock.bindBlockData(owner.block, adModel);
    }
}
