/*
 * Runnable posted to the UI executor by TrackerUrlFetchCallback. It loads the fetched URL into a
 * tracker WebView through loadTrackerUrl, using the callback's handler and tracker key.
 */
package app.video;

public final class TrackerUrlLoader implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.instantarticles.trackers.ThirdPartyTrackerHandler$2$1";
  public final TrackerUrlFetchCallback callback;
  public final String trackerUrl;

  public TrackerUrlLoader(TrackerUrlFetchCallback callback, String trackerUrl) {
    this.callback = callback;
    this.trackerUrl = trackerUrl;
  }

  @Override
  public final void run() {
    TrackerUrlFetchCallback fetchCallback = this.callback;
    ThirdPartyTrackerHandler.loadTrackerUrl(fetchCallback.tracker, this.trackerUrl, fetchCallback.trackerKey);
  }
}
