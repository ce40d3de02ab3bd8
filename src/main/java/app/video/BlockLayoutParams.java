package app.video;

import android.view.View;

/**
 * Lays out a block's view from its element source: spacing first, then gravity, width and the
 * remaining style. A null binder is skipped.
 */
public class BlockLayoutParams {
    private final PrimaryBinder primaryBinder;
    private final ElementBinder secondaryBinder;
    private final WidthBinding widthBinding;
    private final TertiaryBinder tertiaryBinder;

    public BlockLayoutParams(PrimaryBinder primaryBinder, ElementBinder secondaryBinder, WidthBinding widthBinding, TertiaryBinder tertiaryBinder) {
        this.primaryBinder = primaryBinder;
        this.secondaryBinder = secondaryBinder;
        this.widthBinding = widthBinding;
        this.tertiaryBinder = tertiaryBinder;
    }

    public void bindView(View view, ElementSource element) {
        if (this.primaryBinder != null) {
            this.primaryBinder.applySpacing(view, element);
        }
        if (this.secondaryBinder != null) {
            this.secondaryBinder.applyGravity(view, element);
        }
        if (this.widthBinding != null) {
            this.widthBinding.applyWidth(view, element);
        }
        if (this.tertiaryBinder != null) {
            this.tertiaryBinder.applyStyle(view, element);
        }
    }
}
