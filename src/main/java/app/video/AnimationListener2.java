package app.video;

import android.view.View;

/**
 * Told when the animation AnimationController runs on a view starts and when it ends.
 */
public interface AnimationListener2 {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);
}
