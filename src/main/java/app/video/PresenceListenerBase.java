package app.video;

import com.facebook.user.model.UserKey;

/**
 * Told when the presence of a user it subscribed to changes. Returns whether it still wants
 * updates.
 */
public abstract class PresenceListenerBase {
    public boolean onPresenceStateChanged(UserKey user, PresenceState state) {
        return true;
    }
}
