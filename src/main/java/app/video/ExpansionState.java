package app.video;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;

/**
 * Whether the price table is expanded; update 0 sets it.
 */
public final class ExpansionState extends StateContainer {
    public boolean isExpanded;

    public void applyStateUpdate(StateUpdate update) {
        if (update.type == 0) {
            this.isExpanded = (Boolean) update.args[0];
        }
    }
}
