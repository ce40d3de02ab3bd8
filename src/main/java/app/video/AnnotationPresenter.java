/*
 * Binds an ArticleSectionLayout element to a view by running an optional padding applier, then an
 * optional spacing applier, then the inherited binding. The four-argument constructor leaves both
 * appliers null, so only the inherited binding runs for it.
 */
package app.video;

import android.view.View;

public final class AnnotationPresenter extends BlockLayoutParams {
    private final PaddingApplier paddingBinder;
    private final ExtendedApplier spacingBinder;

    @Override
    public final void bindView(View view, ElementSource element) {
        // The element must be an ArticleSectionLayout; any other ElementSource fails this cast.
        ArticleSectionLayout layoutConfig = (ArticleSectionLayout) element;
        PaddingApplier paddingApplier = paddingBinder;

        // Padding runs first because SpacingBinder adds style sizes to the current padding,
        // whereas TextPaddingBinder overwrites it. In the reverse order the added spacing would be
        // erased.
        if (paddingApplier != null) {
            paddingApplier.applyPadding(view, layoutConfig);
        }

        ExtendedApplier extendedApplier = spacingBinder;
        if (extendedApplier != null) {
            extendedApplier.applyBackground(view, layoutConfig);
        }
        super.bindView(view, layoutConfig);
    }

    public AnnotationPresenter(PrimaryBinder primaryBinder, ElementBinder secondaryBinder, WidthBinding widthBinding, TertiaryBinder tertiaryBinder) {
        super(primaryBinder, secondaryBinder, widthBinding, tertiaryBinder);
        paddingBinder = null;
        spacingBinder = null;
    }

    public AnnotationPresenter(PrimaryBinder primaryBinder, ElementBinder secondaryBinder,
                               WidthBinding widthBinding, TertiaryBinder tertiaryBinder,
                               ExtendedApplier extendedApplier, PaddingApplier paddingApplier) {
        super(primaryBinder, secondaryBinder, widthBinding, tertiaryBinder);
        spacingBinder = extendedApplier;
        paddingBinder = paddingApplier;
    }
}
