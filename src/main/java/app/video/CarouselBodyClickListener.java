/*
 * On a click, gets an AdClickHandler from ServiceLocator through the carousel view's injection
 * context. It passes the handler the root view's context, the ad model, the fixed label
 * "NativeAdCarouselBodyViewImpl" and the click URL.
 */
package app.video;

import android.view.View;

public final class CarouselBodyClickListener implements View.OnClickListener {
    public final CarouselBodyView carouselView;
    public final AdModel adModel;
    public final String clickUrl;

    public CarouselBodyClickListener(CarouselBodyView carouselView, AdModel adModel, String clickUrl) {
        this.carouselView = carouselView;
        this.adModel = adModel;
        this.clickUrl = clickUrl;
    }

    @Override
    public final void onClick(View view) {
        ((AdClickHandler) ServiceLocator.get(1, 32901, this.carouselView.injectionContext)).handleClick(this.carouselView.rootView.getContext(), this.adModel, "NativeAdCarouselBodyViewImpl", this.clickUrl, 336);
    }
}
