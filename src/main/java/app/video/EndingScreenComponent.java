/*
 * Litho state container that holds the click handlers for the finish flow's screens: the back
 * action and the buttons of the profile ending, profile upsell, sticker NUX and sticker progress
 * screens. The fields are public and mutable. applyStateUpdate ignores every StateUpdate, so a
 * state update never changes these handlers.
 */
package app.video;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;

public final class EndingScreenComponent extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClickAction backButtonClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClickListener profileEndingFinishButtonClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClickListener profileUpsellFinishButtonClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClickListener profileUpsellSetButtonClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClickListener stickerNuxFinishButtonClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClickListener stickerNuxNextButtonClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClickListener stickerProgressNextButtonClickListener;

    @Override // X.StateContainer
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
