/*
 * Wraps a FreddieSyncManager; PresenceSubscription holds it through a weak reference.
 */
package app.video;

public final class ThreadViewRef {
  public final FreddieSyncManager threadView;

  public ThreadViewRef(FreddieSyncManager threadView) {
    this.threadView = threadView;
  }
}
