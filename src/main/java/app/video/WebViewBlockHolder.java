/*
 * Presenter that wraps a block view and ignores every model bound to it.
 */
package app.video;

public final class WebViewBlockHolder extends BlockPresenter {
    public WebViewBlockHolder(BlockView component) {
        super(component);
    }

    @Override
    public final void bindModel(BlockModel baseBlockData) {
    }
}
