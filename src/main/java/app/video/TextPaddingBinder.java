/*
 * Sets absolute label padding from a Rect, replacing any padding already there. As an applier, it
 * fills that Rect from a section layout's footerStyle for a first-child label.
 */
package app.video;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class TextPaddingBinder implements PaddingApplier {
    private final DimensionProvider dimens;

    public TextPaddingBinder(DimensionProvider dimens) {
        this.dimens = dimens;
    }

    public static void setTextPadding(ProfileImageView profileImage, Rect rect) {
        // A null component or rect leaves padding unchanged.
        if (profileImage != null && rect != null) {
            profileImage.label.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    public final void applyPadding(View view, ElementSource element) {
        if (element instanceof ArticleSectionLayout) {
            ViewGroup container = (ViewGroup) view;
            // Elements that are not section layouts, and containers whose first child is not a
            // ProfileImageView, are skipped.
            if (container.getChildAt(0) instanceof ProfileImageView) {
                Rect rect = RectConverter.toRect(((ArticleSectionLayout) element).footerStyle, dimens);
                TextPaddingBinder.setTextPadding((ProfileImageView) container.getChildAt(0), rect);
            }
        }
    }
}
