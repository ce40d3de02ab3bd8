/*
 * Runs the periodic idle check for the choreographer. While busyWaitMs is set and no task has
 * finished, it reschedules itself inside that window. Otherwise it updates the check times, tries
 * to advance the stage and, once loaded, sets needsRecheck and wakes workers.
 */
package app.video;

import android.os.Handler;

public final class IdleCheckTask extends AbstractIdleTask {
  public final TaskCheckRunnable owner;

  public IdleCheckTask(TaskCheckRunnable owner, String source) {
    super(source);
    this.owner = owner;
  }

  @Override
  public final boolean checkAndSchedule() {
    DefaultAppChoreographer d = owner.choreographer;
    long now = ((Clock) ServiceLocator.get(3, 33585, d.injectionProvider)).now();
    // With no task completed since the last check, defer while still inside the busy-wait interval.
    if ((d.busyWaitMs > 0) && (!d.taskCompleted.getAndSet(false))
        && (d.lastCheckTime <= now) && (now <= d.lastCheckTime + d.busyWaitMs)) {
      if (!d.handlerScheduled) {
        ((Handler) ServiceLocator.get(1, 34301, d.injectionProvider))
            .sendEmptyMessageDelayed(0, d.busyWaitMs);
        d.handlerScheduled = true;
      }
      return true;
    }

    // lastStartTime restarts when unset, after a gap over 500 ms since the last check, or when the
    // clock moved back. With busyWaitMs 0, checks at 1000, 1300 and 1700 keep 1000, and a check at
    // 2300 resets it.
    if (d.lastStartTime > 0) {
      if (d.lastCheckTime + 500 < now || now <= d.lastCheckTime) {
        d.lastStartTime = now;
      }
    } else {
      d.lastStartTime = now;
    }

    d.lastCheckTime = now;
    d.handlerScheduled = false;
    d.lock.lock();
    try {
      DefaultAppChoreographer.maybeAdvanceStage(d);
      if (d.stage == ComponentType.APPLICATION_LOADED) {
        if (!d.needsRecheck) {
          d.needsRecheck = true;
          if (d.useMultipleThreads) {
            d.idleCondition.signalAll();
          }

          d.mainCondition.signalAll();
        }
      }
    } finally {
      d.lock.unlock();
    }

    return true;
  }
}
