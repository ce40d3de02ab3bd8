/*
 * Runnable posted to the UI executor by TrackerInfoFetchCallback. It loads the fetched HTML
 * through loadTrackerHtml, using the callback's handler and tracker key together with the fetched
 * base URL.
 */
package app.video;

public final class TrackerHtmlLoader implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.instantarticles.trackers.ThirdPartyTrackerHandler$3$1";
  public final TrackerInfoFetchCallback callback;
  public final String html;
  public final String baseUrl;

  public TrackerHtmlLoader(TrackerInfoFetchCallback callback, String html, String baseUrl) {
    this.callback = callback;
    this.html = html;
    this.baseUrl = baseUrl;
  }

  @Override
  public final void run() {
    TrackerInfoFetchCallback fetchCallback = this.callback;
    ThirdPartyTrackerHandler.loadTrackerHtml(fetchCallback.tracker, this.html, fetchCallback.trackerKey, this.baseUrl);
  }
}
