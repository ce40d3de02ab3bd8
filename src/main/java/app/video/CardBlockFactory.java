/*
 * Registers a block descriptor, built from two fixed constants, whose view is a CardBlockView and
 * whose presenter is a CardPresenter.
 */
package app.video;

import android.view.View;

public final class CardBlockFactory extends BlockDescriptor {
    public CardBlockFactory() {
        super(2132410766, 307);
    }

    @Override
    public final BlockView createView(View view) {
        return new CardBlockView(view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        // The view must be a CardBlockView, or this cast throws ClassCastException.
        CardBlockView cardBlockView = (CardBlockView) blockView;
        return new CardPresenter(cardBlockView);
    }
}
