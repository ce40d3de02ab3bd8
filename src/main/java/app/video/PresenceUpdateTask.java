/*
 * Applies one presence change for a user when run on the manager's handler.
 */
package app.video;

import com.facebook.user.model.UserKey;

public final class PresenceUpdateTask implements Runnable {
  public final PresenceListener listener;

  public final UserKey userKey;

  public final PresenceState status;

  public PresenceUpdateTask(
      PresenceListener listener,
      UserKey userKey,
      PresenceState status) {
    this.listener = listener;
    this.userKey = userKey;
    this.status = status;
  }

  @Override
  public final void run() {
    PresenceListener listener = this.listener;
    UserKey userKey = this.userKey;
    PresenceState status = this.status;
    boolean anyInScope = listener.manager.onPresenceStateUpdated(userKey, status);

    // When no reachable view follows this user, the manager's listener is unsubscribed from
    // PresenceManager2 for that user; the userSubscriptions entries stay as they are.
    if (!anyInScope) {
      PresenceManager manager = listener.manager;
      ((PresenceManager2) ServiceLocator.getService(0, 33706, manager.injector)).unsubscribe(userKey, manager.listener);
    }
  }
}
