/*
 * Annotation row with a collapsed label and a theme colour resolved once from the ANNOTATION_TEXT
 * token. The horizontalPadding field holds that colour, and getThemeColor returns it.
 */
package app.video;

import android.view.View;

public final class FixedPaddingViewHolder extends BaseAnnotationViewHolder implements LifecycleListener {
    private final int horizontalPadding;

    public FixedPaddingViewHolder(View view) {
        super(view);
        GatekeeperStore3.getInstance(ServiceLocator.get(getContext()));
        horizontalPadding = ColorTokenResolver.resolve(getContext(),
                ColorToken.ANNOTATION_TEXT);
        // Collapses the label that the base constructor expanded.
        super.textView.setExpanded(false);
        if (AccessibilityUtils.isRtl()) {
            int direction = super.rtlHelper.isRtl() ? 1 : 0;
            DisplayHelper.applyDirection(super.textView, direction);
            getView().setLayoutDirection(direction);
        }
    }

    @Override
    public final int getThemeColor() {
        return horizontalPadding;
    }
}
