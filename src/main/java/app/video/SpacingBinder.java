/*
 * Adds an AnnotationStyle's per-side sizes on top of a label's existing padding, then passes the
 * style to a ColorTarget for frame drawing.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class SpacingBinder implements ExtendedApplier {
    public static void applySpacing(ProfileImageView profileImage, AnnotationStyle style, ColorTarget colorTarget) {
        // Any null argument makes this a no-op.
        if (profileImage == null ||
                style == null || colorTarget == null) {
            return;
        }

        TextView textView = profileImage.label;
        // Sides with no entry keep their padding; for example, left padding 8 with style.left.size
        // 4 becomes 12. Because sizes are added, applying the same style twice without resetting
        // padding adds them twice.
        int left = style.left != null ? textView.getPaddingLeft() + style.left.size : textView.getPaddingLeft();
        int top = style.top != null ? textView.getPaddingTop() + style.top.size : textView.getPaddingTop();
        int right = style.right != null ? textView.getPaddingRight() + style.right.size : textView.getPaddingRight();
        int bottom = style.bottom != null ? textView.getPaddingBottom() + style.bottom.size : textView.getPaddingBottom();
        textView.setPadding(left, top, right, bottom);
        colorTarget.setColors(style);
    }

    @Override
    public final void applyBackground(View view, ElementSource element) {
        if (element instanceof ArticleSectionLayout) {
            ViewGroup container = (ViewGroup) view;
            // Only a ProfileImageView first child is styled, and it serves as both the padded
            // label holder and the colour target.
            if (container.getChildAt(0) instanceof ProfileImageView) {
                applySpacing((ProfileImageView) container.getChildAt(0),
                        ((ArticleSectionLayout) element).footerStyle,
                        (ProfileImageView) container.getChildAt(0));
            }
        }
    }
}
