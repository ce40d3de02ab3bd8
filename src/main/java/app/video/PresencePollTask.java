/*
 * Refreshes every subscribed presence and reposts itself after 60000 ms (one minute) while any
 * view is still reachable; otherwise polling stops.
 */
package app.video;

public final class PresencePollTask implements Runnable {
  public final PresenceManager manager;

  public PresencePollTask(PresenceManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    PresenceManager manager = this.manager;
    boolean anyInScope = manager.updateAllPresenceStates();
    if (anyInScope) {
      manager.handler.postDelayed(this, 60000);
    }
  }
}
