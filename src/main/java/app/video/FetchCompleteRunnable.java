/*
 * Follows the same completion flow as the article variant, but for a web view block. It builds the
 * model with the story-walking constructor, validates it with the flag true and caches it in a
 * WebViewModelCache taken from the locator. It then binds the model, copies the ad name into the
 * overlay's adId and refreshes the overlay again. As a result the overlay is redrawn twice on
 * success and once on rejection.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FetchCompleteRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.WebViewBlockViewImpl$17$1";
    public final WebViewBlockOwner owner;
    public final GSTModelShape1S0000000 model;

    public FetchCompleteRunnable(WebViewBlockOwner owner, GSTModelShape1S0000000 model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void run() {
        AdStoryModel adModel;
        String invalidReason;
        AdDebugOverlay adDebugOverlay;
        adDebugOverlay = (AdDebugOverlay)ServiceLocator.get(6, 32894, owner.block.injectorContext);
        adDebugOverlay.loadState = AdFetchState.NATIVE_FETCH_FINISHED;

        AdDebugOverlay.updateDebugOverlay(adDebugOverlay);
        owner.block.adPresenter.hideLoading();

        // The story-walking constructor derives the destination URL, the call-to-action flag and
        // the media type.
        adModel = model != null ? new AdStoryModel(model, 42) : null;

        // Passes true to the validator, where the article variant passes false.
        String validateAdModel = AdValidator.validate(adModel, true);
        if (validateAdModel != null) {
            invalidReason = validateAdModel;
            AdWebViewBlock adWebViewBlockModel = owner.block;

            String str = adModel != null ? adModel.name : null;

            AdWebViewBlock.logAdInvalidation(adWebViewBlockModel, str, adWebViewBlockModel.articleUrl, adWebViewBlockModel.adUnitId, invalidReason, AdReplaced.VALIDATION_FAILED);

            // Gatekeeper-controlled display of a rejected ad, followed in every case by a host
            // refresh and an early return.
            if (((GatekeeperStore3) owner.block.adSettings.gatekeeperReader).isEnabled(282733402916580L)) {
                owner.block.adPresenter.showAd();
            }
            owner.block.adHost.refresh();
            return;
        }
        if (owner.block.adSettings.config.getBoolean(837, false)) {
            // The cache comes from the locator rather than from the block; the put locks the cache
            // in the same way.
            WebViewModelCache webViewModelCache = (WebViewModelCache) ServiceLocator.get(5, 9063, owner.block.injectorContext);
            synchronized (webViewModelCache) {
                webViewModelCache.models.put(owner.cacheKey, model);
            }
        }
        AdWebViewBlock.bindBlockData(owner.block, adModel);

        // The overlay is looked up again, and the second refresh shows the bound ad's name as
        // adId.
        AdDebugOverlay adDebugOverlay2 = (AdDebugOverlay) ServiceLocator.get(6, 32894, owner.block.injectorContext);
        adDebugOverlay2.adId = adModel.name;

        AdDebugOverlay.updateDebugOverlay(adDebugOverlay2);
    }
}
