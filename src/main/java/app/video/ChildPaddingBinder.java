/*
 * Sets text padding for section layouts whose label sits one level deeper, as the first child of
 * the container's second child.
 */
package app.video;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class ChildPaddingBinder implements PaddingApplier {
    public final ExtendedAnnotationViewHolder owner;

    public ChildPaddingBinder(ExtendedAnnotationViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void applyPadding(View view, ElementSource element) {
        if (element instanceof ArticleSectionLayout) {
            ViewGroup container = (ViewGroup) view;
            // With fewer than two children nothing changes. Otherwise the second child must be a
            // ViewGroup whose first child is a ProfileImageView.
            if (container.getChildCount() >= 2) {
                ViewGroup innerContainer = (ViewGroup) container.getChildAt(1);
                ProfileImageView profileImage = (ProfileImageView) innerContainer.getChildAt(0);
                // Padding comes from the element's footerStyle, converted with the owner holder's
                // dimens.
                Rect rect = RectConverter.toRect(((ArticleSectionLayout) element).footerStyle, owner.dimens);
                TextPaddingBinder.setTextPadding(profileImage, rect);
            }
        }
    }
}
