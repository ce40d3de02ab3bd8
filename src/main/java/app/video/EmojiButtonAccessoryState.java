/*
 * Holds the emoji button's scale, tap state and background alpha, and applies queued updates by
 * their type. Type 0 sets emojiState, type 1 sets scale and type 2 sets backgroundAlpha, each
 * taken from the update's first parameter.
 */
package app.video;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;

public final class EmojiButtonAccessoryState extends StateContainer {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Float scale;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EmojiState emojiState;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer backgroundAlpha;

    public void applyStateUpdate(final StateUpdate stateUpdate) {
        final Object[] params = stateUpdate.params;
        // Unknown types change nothing. In each case the holder is set to the old value and then
        // to the new one, so the new value is what ends up in the field.
        switch (stateUpdate.type) {
            case 0:
                {
                    final StateHolder emojiStateHolder = new StateHolder();
                    emojiStateHolder.set(this.emojiState);
                    // A parameter that is not an EmojiState throws ClassCastException here.
                    emojiStateHolder.set((EmojiState) params[0]);
                    this.emojiState = (EmojiState) emojiStateHolder.value;
                    return;
                }
            case 1:
                final StateHolder scaleHolder = new StateHolder();
                scaleHolder.set(this.scale);
                scaleHolder.set((Float) params[0]);
                this.scale = (Float) scaleHolder.value;
                return;
            case 2:
                final StateHolder alphaHolder = new StateHolder();
                alphaHolder.set(this.backgroundAlpha);
                alphaHolder.set((Integer) params[0]);
                this.backgroundAlpha = (Integer) alphaHolder.value;
                return;
            default:
                return;
        }
    }
}
