/*
 * Block descriptor that creates an AdWebViewBlock view and wraps it in a WebViewBlockPresenter.
 * createPresenter casts its argument to AdWebViewBlock, so it expects a view from createView.
 */
package app.video;

import android.view.View;

public final class WebViewBlockFactory extends BlockDescriptor {
    public WebViewBlockFactory() {
        super(2132345794, 8);
    }

    @Override
    public final BlockPresenter createPresenter(BlockView blockView) {
        return new WebViewBlockPresenter((AdWebViewBlock) blockView);
    }

    @Override
    public final BlockView createView(View view) {
        return AdWebViewBlock.create(view);
    }
}
