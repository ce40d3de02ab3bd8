package app.video;

import com.facebook.litho.annotations.Comparable;

import X.G08;
import X._1ZD;

/**
 * The subscriber is its only field, and applyStateUpdate never changes it.
 */
public final class AvatarUpdateComponentController extends G08 {
    @Comparable(type = 13)
    public SimpleHostBase updateAvatarEventSubscriber;

    public void applyStateUpdate(_1ZD stateUpdate) {
        // Holds no state that updates change.
    }
}
