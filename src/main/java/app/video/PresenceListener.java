/*
 * Receives presence changes and defers each one to the manager's handler as a PresenceUpdateTask,
 * so updates run on that handler's looper; it always reports true.
 */
package app.video;

import com.facebook.user.model.UserKey;

public final class PresenceListener extends PresenceListenerBase {
    public final PresenceManager manager;

    public PresenceListener(PresenceManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final boolean onPresenceStateChanged(UserKey user, PresenceState state) {
        PresenceUpdateTask task = new PresenceUpdateTask(this, user, state);
        this.manager.handler.post(task);
        return true;
      }
}
