/*
 * Litho state that holds the registry wrapper. applyStateUpdate does nothing, so only
 * createInitialState and transferState set the wrapper.
 */
package app.video;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;

public final class ProfileMenuState extends StateContainer {

    @Comparable(type = 13)
    public ProfileMenuWrapper mibProfileMenuInterface;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
