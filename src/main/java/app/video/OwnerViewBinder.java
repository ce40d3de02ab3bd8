package app.video;

import android.view.View;

/**
 * Aligns the text of an extended annotation holder by its element's alignment.
 */
public final class OwnerViewBinder implements ElementBinder {
    private final ExtendedAnnotationViewHolder owner;

    public OwnerViewBinder(ExtendedAnnotationViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void applyGravity(View view, ElementSource element) {
        if (element != null) {
            this.owner.displayHelper.applyGravity(this.owner.textView, element.getAlignment());
        }
    }
}
