/*
 * Sets the text alignment of the view's first child from its element through DisplayHelper.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;

/**
 * Aligns an annotation block's text (its first child) by its element's alignment.
 */
public final class DisplayBinder implements ElementBinder {
    private final DisplayHelper displayHelper;

    public DisplayBinder(DisplayHelper displayHelper) {
        this.displayHelper = displayHelper;
    }

    @Override
    public final void applyGravity(View view, ElementSource element) {
        View child = ((ViewGroup) view).getChildAt(0);
        // The view stays as it is when the element is null or the child is not a ProfileImageView,
        // and also when the element gives no alignment.
        if (element != null && child instanceof ProfileImageView) {
            this.displayHelper.applyGravity((ProfileImageView) child, element.getAlignment());
        }
    }
}
