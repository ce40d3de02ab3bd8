/*
 * Stage listener that releases one semaphore permit each time the busy state turns idle, ignoring
 * the second flag, so that a waiter blocked in tryAcquire can return before its timeout.
 */
package app.video;

import java.util.concurrent.Semaphore;

public final class SemaphoreReleaseListener implements AppChoreographerStageListener {
  public final Semaphore semaphore;

  public SemaphoreReleaseListener(Semaphore semaphore) {
    this.semaphore = semaphore;
  }

  @Override
  public final void onBusyStateChanged(boolean interactionInProgress, boolean interactionChangedWithoutBlocking) {
    if (!interactionInProgress) {
      this.semaphore.release();
    }
  }
}
