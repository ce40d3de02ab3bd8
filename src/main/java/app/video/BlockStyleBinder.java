package app.video;

import android.view.View;

/** The byline block's margins from its element's sides, in the block's own dimensions. */
public final class BlockStyleBinder implements PrimaryBinder {
    private final MarginBinder margins;

    public BlockStyleBinder(BylineBlockViewImpl blockView) {
        this.margins = new MarginBinder(blockView.viewerContext);
    }

    @Override
    public final void applySpacing(View view, ElementSource element) {
        this.margins.applySpacing(view, element);
    }
}
