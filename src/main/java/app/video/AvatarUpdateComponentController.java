/*
 * Litho state container holding only an avatar-update event subscriber. State updates are ignored,
 * so the field changes only when it is assigned directly.
 */
package app.video;

import com.facebook.litho.annotations.Comparable;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;

public final class AvatarUpdateComponentController extends StateContainer {
    @Comparable(type = 13)
    public SimpleHostBase updateAvatarEventSubscriber;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        // Holds no state that updates change.
    }
}
