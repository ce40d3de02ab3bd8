/*
 * Applies a section layout's footerStyle as padding on a byline block's text container.
 */
package app.video;

import android.graphics.Rect;
import android.view.View;

/**
 * This class sets padding on text component.
 */
public final class PaddingBinder implements PaddingApplier {
    public final BylineBlockViewImpl layoutHolder;

    public PaddingBinder(BylineBlockViewImpl byline) {
        layoutHolder = byline;
    }

    @Override
    public final void applyPadding(View view, ElementSource element) {
        if (element instanceof ArticleSectionLayout) {
            // The footer style is converted with the byline's viewerContext; other element types
            // are ignored.
            Rect rect = RectConverter.toRect(((ArticleSectionLayout) element).footerStyle,
                    layoutHolder.viewerContext);
            TextPaddingBinder.setTextPadding(layoutHolder.textContainer, rect);
        }
    }
}
