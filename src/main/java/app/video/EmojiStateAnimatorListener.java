package app.video;

import android.animation.AnimatorListenerAdapter;

/**
 * Lifecycle listener of the emoji button's grow animation. The frames themselves reach the state
 * through EmojiStateUpdateListener; the start and end of the animation change nothing.
 */
public final class EmojiStateAnimatorListener extends AnimatorListenerAdapter {
}
