/*
 * Registers the branded like CTA by pairing BrandedLikeCtaBlockView with BrandedLikeCtaPresenter;
 * createPresenter casts without checking, so it expects the view this factory created.
 */
package app.video;

import android.view.View;

public final class BrandedLikeCtaFactory extends BlockDescriptor {
    public BrandedLikeCtaFactory() {
        super(2132345765, 305);
    }

    @Override
    public final BlockView createView(View view) {
        return new BrandedLikeCtaBlockView(view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        return new BrandedLikeCtaPresenter((BrandedLikeCtaBlockView) blockView);
    }
}
