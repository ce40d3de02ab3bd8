/*
 * Factory that builds a NegativeFeedbackBlockView from an inflated view and a
 * NegativeFeedbackPresenter for it. createPresenter casts its argument, so any other view type
 * throws ClassCastException.
 */
package app.video;

import android.view.View;

public final class NegativeFeedbackDescriptor extends BlockDescriptor {
    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        NegativeFeedbackBlockView negativeFeedbackBlockView = (NegativeFeedbackBlockView) blockView;
        return new NegativeFeedbackPresenter(negativeFeedbackBlockView);
    }

    @Override
    public final BlockView createView(View view) {
        return new NegativeFeedbackBlockView(view);
    }

    public NegativeFeedbackDescriptor() {
        super(2132345782, 38);
    }
}
