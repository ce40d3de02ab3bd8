package app.video;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;

/**
 * The state of the notification settings' push-and-sounds component
 * (NotificationSettingsPushAndSoundsComponent). Update 1 is a mute time confirmed in the picker
 * (DoNotDisturbConfirmListener): the minutes, then the DoNotDisturbManager that mutes for them.
 */
public final class PushAndSoundsState extends StateContainer {
    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.action == 1) {
            DoNotDisturbManager.applyMute((DoNotDisturbManager) stateUpdate.args[1], (Integer) stateUpdate.args[0]);
        }
    }
}
