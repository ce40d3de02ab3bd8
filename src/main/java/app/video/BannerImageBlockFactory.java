/*
 * Registers a block descriptor, built from two fixed constants, that wraps an inflated View in a
 * BannerImageBlockViewImpl and drives it with the same BannerPresenter as plain banners.
 */
package app.video;

import android.view.View;

public final class BannerImageBlockFactory extends BlockDescriptor {
    public BannerImageBlockFactory() {
        super(2132346742, 11);
    }

    @Override
    public final BlockView createView(View view) {
        return new BannerImageBlockViewImpl(view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        // The cast requires the view passed in to implement BannerView, or it throws
        // ClassCastException.
        BannerView bannerView = (BannerView) blockView;
        return new BannerPresenter(bannerView);
    }
}
