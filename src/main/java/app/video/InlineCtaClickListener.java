/*
 * When an inline CTA is tapped, dispatches paywall arguments built from the CTA element's media,
 * with the source "inline_cta", on the block event bus taken from the presenter's service
 * provider.
 */
package app.video;

import android.view.View;

public final class InlineCtaClickListener implements View.OnClickListener {
    public final PhotoElement ctaModel;
    public final InlineCtaPresenter presenter;

    public InlineCtaClickListener(InlineCtaPresenter presenter, PhotoElement ctaModel) {
        this.presenter = presenter;
        this.ctaModel = ctaModel;
    }

    @Override
    public final void onClick(View view) {
        ((BlockEventBus) ServiceLocator.getService(3, 16758, this.presenter.serviceProvider)).dispatchBlock(new PaywallArgs(this.ctaModel.getMedia(), "inline_cta"));
    }
}
