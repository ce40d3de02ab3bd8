/*
 * Browser callback contract that adds progress-bar control, progress updates, SSL error decisions
 * and a notice when navigation starts.
 */
package app.video;

public interface BrowserControl extends BrowserCallback {
    boolean isProgressBarEnabled();

    void onProgressChanged(int i);

    boolean onSslError(String str, String str2, String str3, NavigationRequest request);

    void onNavigationStarted(String url);
}
