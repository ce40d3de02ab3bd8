/*
 * For section layouts, applies footer spacing and frame colours to the nested label. For any other
 * element, it clears the label padding and sets fixed horizontal margins.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;

public final class ExtendedPaddingBinder implements ExtendedApplier {
    public final ExtendedAnnotationViewHolder owner;

    public ExtendedPaddingBinder(ExtendedAnnotationViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void applyBackground(View view, ElementSource element) {
        if (element instanceof ArticleSectionLayout) {
            // For section layouts, a view in the owner's row is hidden; 8 is View.GONE.
            View topView = ((BaseViewHolder) owner).getView().findViewById(2131368451);
            topView.setVisibility(8);
            ViewGroup lowerContainer = (ViewGroup) view;
            // The label is the first child of the second child, and with fewer than two children
            // only the hide step runs. The ProfileImageView also receives the style colours.
            if (lowerContainer.getChildCount() >= 2) {
                ViewGroup innerContainer = (ViewGroup) lowerContainer.getChildAt(1);
                ProfileImageView profileImage = (ProfileImageView) innerContainer.getChildAt(0);
                SpacingBinder.applySpacing(profileImage, ((ArticleSectionLayout) element).footerStyle, profileImage);
            }
        } else {
            ((BaseAnnotationViewHolder) owner).textView.label.setPadding(0, 0, 0, 0);
            // Besides zeroing the padding, non-section elements get equal left and right margins
            // from the same dimension key.
            ExtendedAnnotationViewHolder holder = owner;
            holder.styleHelper.setMargins(((BaseAnnotationViewHolder) holder).textView, 2131368507, 0, 2131368507, 0);
        }
    }
}
