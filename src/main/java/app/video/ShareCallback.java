/*
 * Reports whether ShareBitmapTask built a share intent, before any chooser opens.
 */
package app.video;

public interface ShareCallback {
  void onSuccess();
  void onFail();
}
