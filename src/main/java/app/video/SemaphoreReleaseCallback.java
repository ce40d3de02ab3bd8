/*
 * Adapts an InteractionCallback so that each report of no interaction in progress releases one
 * permit, letting a thread waiting on the semaphore continue; reports of an interaction starting
 * are ignored.
 */
package app.video;

import java.util.concurrent.Semaphore;

public final class SemaphoreReleaseCallback implements InteractionCallback {
  public final Semaphore semaphore;

  public SemaphoreReleaseCallback(Semaphore semaphore) {
    this.semaphore = semaphore;
  }

  @Override
  public final void onInteractionChanged(boolean interactionInProgress) {
    if (!interactionInProgress) {
      this.semaphore.release();
    }
  }
}
