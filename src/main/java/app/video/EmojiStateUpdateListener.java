package app.video;

import android.animation.ValueAnimator;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateUpdate;

/**
 * Puts each frame of the emoji button's grow animation into its scale state (update type 1), so the
 * emoji is drawn at that scale on the next render.
 */
public final class EmojiStateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ComponentContext componentContext;

    public EmojiStateUpdateListener(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (componentContext.componentScope != null) {
            componentContext.queueStateUpdate(
                    new StateUpdate(1, new Object[] {animator.getAnimatedValue()}),
                    "updateState:M4MigEmojiButtonAccessoryLayout.updateScale");
        }
    }
}
