/*
 * Applies each frame of CollapsingHeaderLayout's height animator to the layout's own height.
 */
package app.video;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingHeaderLayout layout;

    public HeightAnimatorUpdateListener(CollapsingHeaderLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CollapsingHeaderLayout collapsingHeaderLayout = this.layout;
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams layoutParams = collapsingHeaderLayout.getLayoutParams();
        // Writing into the existing params and passing them back through setLayoutParams is what
        // requests the new layout.
        layoutParams.height = intValue;
        collapsingHeaderLayout.setLayoutParams(layoutParams);
        // Rescales the chevrons and icon for the same height, so they shrink and grow in step with
        // the header.
        collapsingHeaderLayout.applyScrollOffset(intValue);
    }
}
