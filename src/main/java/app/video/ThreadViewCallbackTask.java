/*
 * Delivers one timestamp update to the manager's current callback when run.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class ThreadViewCallbackTask implements Runnable {
  public final ResultListener owner;
  public final FreddieMessengerParams params;
  public final long timestamp;

  public ThreadViewCallbackTask(ResultListener owner, FreddieMessengerParams params, long timestamp) {
    this.owner = owner;
    this.params = params;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    ThreadViewCallback callback = this.owner.manager.listener;
    // The callback is read at run time, not when the task was created; when none is set, the
    // update is dropped.
    if (callback == null) {
      return;
    }
    callback.onTimestampUpdated(this.params, this.timestamp);
  }
}
