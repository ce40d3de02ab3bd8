/*
 * Block descriptor that pairs a StubBlockViewHolder view with a WebViewBlockHolder presenter.
 * createPresenter casts its argument to StubBlockViewHolder.
 */
package app.video;

import android.view.View;

public final class WebViewBlockFactoryAlt extends BlockDescriptor {
    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        return new WebViewBlockHolder((StubBlockViewHolder) blockView);
    }

    public WebViewBlockFactoryAlt() {
        super(2132345757, 35);
    }

    @Override
    public final BlockView createView(View view) {
        return new StubBlockViewHolder(view);
    }
}
