/*
 * Registers a block descriptor, built from two fixed constants, that wraps an inflated View in a
 * BannerBlockViewImpl and drives it with a BannerPresenter.
 */
package app.video;

import android.view.View;

public final class BannerBlockFactory extends BlockDescriptor {
    public BannerBlockFactory() {
        super(2132346743, 21);
    }

    @Override
    public final BlockView createView(View view) {
        return new BannerBlockViewImpl(view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        // The cast requires the view passed in to implement BannerView; any other BlockView throws
        // ClassCastException.
        BannerView bannerView = (BannerView) blockView;
        return new BannerPresenter(bannerView);
    }
}
