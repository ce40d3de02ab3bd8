package app.video;

import android.view.View;

/**
 * Applies a block's margins to one view inside the block instead of the block's own view.
 */
public final class PageViewBinder implements PrimaryBinder {
    private final MarginBinder margins;
    private final View target;

    public PageViewBinder(DimensionProvider dimens, View target) {
        this.margins = new MarginBinder(dimens);
        this.target = target;
    }

    @Override
    public final void applySpacing(View view, ElementSource element) {
        this.margins.applySpacing(this.target, element);
    }
}
