package app.video;

import android.view.animation.AlphaAnimation;

/**
 * The avatar editor's loading pulse (service 33326), built once by the editor and shared.
 */
public final class AnimationHolder {
    public AlphaAnimation loadingAnimation;
}
