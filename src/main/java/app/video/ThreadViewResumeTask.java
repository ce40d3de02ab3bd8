/*
 * Restarts a fetch for one thread when run, then republishes its state.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class ThreadViewResumeTask implements Runnable {
  public final FreddieSyncManager service;
  public final FreddieMessengerParams params;

  public ThreadViewResumeTask(FreddieSyncManager service, FreddieMessengerParams params) {
    this.service = service;
    this.params = params;
  }

  @Override
  public final void run() {
    FreddieSyncManager service = this.service;
    FreddieMessengerParams params = this.params;
    ThreadViewState state = (ThreadViewState) service.sessionMap.get(params.threadId);
    // Returns without effect when the session is gone, detached, or has a sendStatus other than 2;
    // otherwise startFetch runs with 1 before the state is published.
    if (state == null || state.isDetached || state.sendStatus != 2) {
      return;
    }
    service.startFetch(params, 1);
    FreddieSyncManager.publishState(service, state);
  }
}
