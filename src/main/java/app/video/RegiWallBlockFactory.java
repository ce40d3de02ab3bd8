/*
 * Registers a block descriptor, built from two fixed constants, that creates a RegiWallView and
 * drives it with a RegiWallPresenter.
 */
package app.video;

import android.view.View;

public final class RegiWallBlockFactory extends BlockDescriptor {
    public RegiWallBlockFactory() {
        super(2132410770, 322);
    }

    @Override
    public final BlockView createView(View view) {
        return new RegiWallView(view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        // The view must be a RegiWallView, or this cast throws.
        RegiWallView regiWallView = (RegiWallView) blockView;
        return new RegiWallPresenter(regiWallView);
    }
}
