/*
 * Connects the mute-time dialog's confirm callback to a Litho state update that carries the chosen
 * minutes and the stored DoNotDisturbManager.
 */
package app.video;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateUpdate;

public final class DoNotDisturbConfirmListener implements MuteConfirmCallback {
    private final DoNotDisturbManager dndManager;

    public DoNotDisturbConfirmListener(DoNotDisturbManager manager) {
        this.dndManager = manager;
    }

    @Override
    public final void onMuteConfirmed(int minutes, ComponentContext context) {
        DoNotDisturbManager manager = this.dndManager;
        // The update is skipped when the context has no state holder. Otherwise it queues action 1
        // with the minutes and the manager as arguments.
        if (context.stateHolder != null) {
            context.updateState(new StateUpdate(1, new Object[]{Integer.valueOf(minutes), manager}), "updateState:NotificationSettingsPushAndSoundsComponent.updateDoNotDisturbConfirmOn");
        }
    }
}
