/*
 * Registers an extended block descriptor, built from three fixed constants, that creates a
 * PageLikeCtaView and drives it with a PageLikeCtaPresenter.
 */
package app.video;

import android.view.View;

public final class PageLikeCtaBlockFactory extends ExtendedBlockDescriptor {
    public PageLikeCtaBlockFactory() {
        super(2132410780, 318, 0);
    }

    @Override
    public final BlockView createView(View view) {
        return new PageLikeCtaView(view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        // The view must be a PageLikeCtaView, or this cast throws.
        PageLikeCtaView pageLikeCtaView = (PageLikeCtaView) blockView;
        return new PageLikeCtaPresenter(pageLikeCtaView);
    }
}
