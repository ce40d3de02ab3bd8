/*
 * Registers a block descriptor, built from two fixed constants, that creates a
 * CoverHeaderBlockView and drives it with a CoverHeaderPresenter.
 */
package app.video;

import android.view.View;

public final class CoverHeaderBlockFactory extends BlockDescriptor {
    public CoverHeaderBlockFactory() {
        super(2132345755, 304);
    }

    @Override
    public final BlockView createView(View view) {
        return new CoverHeaderBlockView(view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        // The view must be a CoverHeaderBlockView, or this cast throws.
        CoverHeaderBlockView headerBlockView = (CoverHeaderBlockView) blockView;
        return new CoverHeaderPresenter(headerBlockView);
    }
}
