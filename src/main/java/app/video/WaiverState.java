package app.video;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;

/**
 * The waiver card's state: whether the waiver switch is on. Update 0 sets it to its argument.
 */
public final class WaiverState extends StateContainer {
    public boolean waiverCheckedState;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.waiverCheckedState = (Boolean) stateUpdate.args[0];
        }
    }
}
