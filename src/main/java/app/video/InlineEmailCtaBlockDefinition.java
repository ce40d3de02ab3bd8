/*
 * Block descriptor for the inline email CTA. createView wraps the view in an
 * InlineEmailCtaBlockViewImpl, and createPresenter casts its argument back to that type, so it
 * must receive a view produced by createView.
 */
package app.video;

import android.view.View;

public final class InlineEmailCtaBlockDefinition extends BlockDescriptor {
    public InlineEmailCtaBlockDefinition() {
        super(2132410768, 24);
    }

    @Override
    public final BlockView createView(View view) {
        return new InlineEmailCtaBlockViewImpl(view);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        InlineEmailCtaBlockViewImpl inlineEmailCtaBlockViewImpl = (InlineEmailCtaBlockViewImpl) blockView;
        return new InlineEmailCtaPresenter(inlineEmailCtaBlockViewImpl);
    }
}
