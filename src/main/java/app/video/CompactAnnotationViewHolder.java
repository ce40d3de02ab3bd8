/*
 * Annotation row whose label starts collapsed, undoing the expansion done by the base constructor,
 * and which applies the layout direction again.
 */
package app.video;

import android.view.View;

public final class CompactAnnotationViewHolder extends BaseAnnotationViewHolder {
    public CompactAnnotationViewHolder(View itemView) {
        super(itemView);
        HamViewUtils.getInstance(ServiceLocator.get(getContext()));
        super.textView.setExpanded(false);
        if (AccessibilityUtils.isRtl()) {
            int direction = super.rtlHelper.isRtl() ? 1 : 0;
            DisplayHelper.applyDirection(super.textView, direction);
            getView().setLayoutDirection(direction);
        }
    }
}
