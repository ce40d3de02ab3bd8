/*
 * On a click, gets an AdClickHandler from ServiceLocator through the overlay's injection context.
 * It passes the handler the root view's context, the ad model, the label "NativeAdBodyViewImpl"
 * and the click URL.
 */
package app.video;

import android.view.View;

public final class NativeAdBodyClickListener implements View.OnClickListener {
    public final PrimaryOverlay overlay;
    public final AdModel adModel;
    public final String clickUrl;

    public NativeAdBodyClickListener(PrimaryOverlay primaryOverlay, AdModel adModel, String clickUrl) {
        this.overlay = primaryOverlay;
        this.adModel = adModel;
        this.clickUrl = clickUrl;
    }

    @Override
    public final void onClick(View view) {
        ((AdClickHandler) ServiceLocator.get(6, 32901, this.overlay.injectionContext)).handleClick(this.overlay.rootView.getContext(), this.adModel, "NativeAdBodyViewImpl", this.clickUrl, 336);
    }
}
