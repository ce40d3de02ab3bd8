/*
 * Clears the PIN when the shake animation finishes by counting digitCount down to zero and
 * deactivating the matching dot at each step.
 */
package app.video;

import android.view.animation.Animation;

public final class AnimationEndResetListener extends SimpleAnimationListener {
    public final EnterPinV2Fragment fragment;

    public AnimationEndResetListener(EnterPinV2Fragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Example: after a submitted PIN digitCount is 5, so the steps give 4, 3, 2, 1, 0 and
        // clear dots 3, 3, 2, 1, 0, because min caps the index at the last dot.
        while (true) {
            EnterPinV2Fragment fragment2 = this.fragment;
            if (fragment2.digitCount > 0) {
                fragment2.digitCount = fragment2.digitCount - 1;
                fragment2.pinDots[Math.min(fragment2.digitCount, 3)].setActivated(false);
            } else {
                return;
            }
        }
    }
}
