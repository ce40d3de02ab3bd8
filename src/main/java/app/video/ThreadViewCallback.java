/*
 * Events a session reports to its callback: attach and detach, status changes with or without a
 * reason, and timestamp updates, each carrying the session's FreddieMessengerParams.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public interface ThreadViewCallback {
  void onTimestampUpdated(FreddieMessengerParams params, long timestamp);

  void onStatusChanged(FreddieMessengerParams params, int status);

  void onStatusChangedWithReason(FreddieMessengerParams params, int status, String reason);

  void onSessionAttached(FreddieMessengerParams params, ThreadViewHandle handle);

  void onSessionDetached(FreddieMessengerParams params);
}
