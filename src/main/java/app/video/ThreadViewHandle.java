/*
 * Wraps a FreddieSyncManager; ThreadViewCallback.onSessionAttached receives this type.
 */
package app.video;

public final class ThreadViewHandle {
  public final FreddieSyncManager threadView;

  public ThreadViewHandle(FreddieSyncManager threadView) {
    this.threadView = threadView;
  }
}
