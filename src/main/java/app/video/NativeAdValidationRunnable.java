/*
 * Checks a native ad block's data before rendering it. The ad's native type is mapped to a layout
 * type, and the fields required for that layout are tested in a fixed order, with the first
 * missing or invalid field deciding the error code. Any error is sent to AdErrorReporter along
 * with the ad's field 10 and the presenter's placement id, and rendering stops. Otherwise an
 * experiment flag optionally stores the ad in ArticleModelCache under the placement id, and the ad
 * is rendered through NativeAdRenderer.renderAd.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLDocumentNativeAdType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;

public final class NativeAdValidationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.block.presenter.NativeAdBlockPresenter$1$1";
    /**
     * Ad data to validate and render. It may be null, which yields the empty_native_ad_object
     * error.
     */
    public final GSTModelShape1S0000000 ad;
    public final NativeAdBlockPresenter presenter;

    public NativeAdValidationRunnable(NativeAdBlockPresenter nativeAdBlockPresenter, GSTModelShape1S0000000 ad) {
        this.presenter = nativeAdBlockPresenter;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Signalled before any check runs, so the presenter sees a batch start even for ads that
        // then fail validation.
        this.presenter.renderer.adPresenter.onBatchStart();
        GSTModelShape1S0000000 currentAd = this.ad;
        String str = null;
        if (currentAd == null) {
            str = "empty_native_ad_object";
        } else {
            GraphQLDocumentNativeAdType adType = currentAd.getNativeAdType();
            if (adType == null) {
                str = "invalid_native_ad_type";
            } else {
                // MediaTypeResolver decides which field checks apply. A layout type that matches
                // none of the four branches falls through to invalid_native_ad_type.
                Integer layoutType = MediaTypeResolver.resolve(adType);
                if (layoutType == ComponentType.IMAGE) {
                    // Checks run in order and stop at the first failure. Example: a present title
                    // with an empty subtitle reports the subtitle as missing, even if the command
                    // URL is also empty.
                    if (StringUtil.isNullOrEmpty(currentAd.getFieldString(536))) {
                        str = "missing_native_image_ad_title";
                    } else if (StringUtil.isNullOrEmpty(currentAd.getFieldString(509))) {
                        str = "missing_native_image_ad_subtitle";
                    } else if (StringUtil.isNullOrEmpty(currentAd.getFieldString(99))) {
                        str = "missing_native_image_ad_commandurl";
                    } else if (currentAd.getNestedTree(71) == null) {
                        str = "missing_native_image_ad_image";
                    }
                } else if (layoutType == ComponentType.VIDEO) {
                    // App video ads need a video, a title and a subtitle. Other video ads need
                    // only a video and a title.
                    if (adType == GraphQLDocumentNativeAdType.APP_VIDEO) {
                        if (currentAd.getNestedTree(217) == null) {
                            str = "missing_native_app_install_ad_vedio";
                        } else if (StringUtil.isNullOrEmpty(currentAd.getFieldString(536))) {
                            str = "missing_native_app_install_ad_title";
                        } else if (StringUtil.isNullOrEmpty(currentAd.getFieldString(509))) {
                            str = "missing_native_app_install_ad_subtitle";
                        }
                    } else if (currentAd.getNestedTree(217) == null) {
                        str = "missing_native_vedio_ad_vedio";
                    } else if (StringUtil.isNullOrEmpty(currentAd.getFieldString(536))) {
                        str = "missing_native_vedio_ad_title";
                    }
                } else if (layoutType == ComponentType.PHOTO) {
                    Object photo = currentAd.getNestedTree(136);
                    if (photo == null) {
                        str = "missing_native_photo_ad_photo";
                    } else {
                        Object image = GSTModelShape1S0000000.imageOf((TypedTreeModel) photo);
                        // The photo's image must exist with strictly positive width and height.
                        // Example: a 0 by 300 image fails with invalid_native_photo_ad_image.
                        if (image == null || GSTModelShape1S0000000.imageWidthOf((TypedTreeModel) image) <= 0
                                || GSTModelShape1S0000000.imageHeightOf((TypedTreeModel) image) <= 0) {
                            str = "invalid_native_photo_ad_image";
                        }
                    }
                } else if (layoutType == ComponentType.CAROUSEL) {
                    GSTModelShape1S0000000 carousel = currentAd.getFieldTree(187);
                    if (carousel == null) {
                        str = "empty_native_carousel_ad";
                    } else {
                        // Every carousel item has to pass validation
                        Iterator iterator = carousel.getFieldTreeList(179).iterator();
                        while (iterator.hasNext()) {
                            // Each item's field 953 is tested, and the loop breaks at the first
                            // invalid item.
                            if (!AdValidator.isValid(((GSTModelShape1S0000000) iterator.next()).getFieldTree(953))) {
                                str = "invalid_native_carousel_ad";
                                break;
                            }
                        }
                    }
                } else {
                    str = "invalid_native_ad_type";
                }
            }
        }
        if (str != null) {
            AdErrorReporter adErrorReporter = (AdErrorReporter) ServiceLocator.get(5, 32791, this.presenter.renderer.context);
            GSTModelShape1S0000000 reportedAd = this.ad;
            // The identifier passed is the ad's field 10, or null when the ad itself is null.
            adErrorReporter.report(str, reportedAd == null ? null : reportedAd.getFieldString(10), this.presenter.placementId, ComponentType.VIDEO);
            return;
        }
        // Caching is off unless experiment 837 is on, since the lookup defaults to false.
        if (((ExperimentProvider) ServiceLocator.get(12, 32897, this.presenter.renderer.context)).experiments.getBoolean(837, false)) {
            NativeAdBlockPresenter nativeAdBlockPresenter = this.presenter;
            ArticleModelCache articleModelCache = (ArticleModelCache) ServiceLocator.get(10, 32776, nativeAdBlockPresenter.renderer.context);
            String str2 = nativeAdBlockPresenter.placementId;
            GSTModelShape1S0000000 cachedAd = this.ad;
            // The put is synchronized on the cache instance, so it is serialized with any other
            // code that locks the same object.
            synchronized (articleModelCache) {
                articleModelCache.pendingRequests.put(str2, cachedAd);
            }
        }
        NativeAdRenderer nativeAdRenderer = this.presenter.renderer;
        GSTModelShape1S0000000 validAd = this.ad;
        // Reached only when every check passed, which guarantees the ad is non-null here. The
        // extra arguments are taken from fields 161, 271, 544 and 10 of the ad.
        NativeAdRenderer.renderAd(nativeAdRenderer, validAd, null, validAd.getFieldString(161), this.ad.getFieldString(271), -1, this.ad.getFieldString(544), this.ad.getFieldString(10));
    }
}
