/*
 * Builds the same view and presenter as WebViewBlockFactory but passes 25 instead of 8 as the
 * second BlockDescriptor value.
 */
package app.video;

import android.view.View;

public final class WebViewBlockFactoryLarge extends BlockDescriptor {
    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        return new WebViewBlockPresenter((AdWebViewBlock) blockView);
    }

    public WebViewBlockFactoryLarge() {
        super(2132345794, 25);
    }

    @Override
    public final BlockView createView(View view) {
        return AdWebViewBlock.create(view);
    }
}
