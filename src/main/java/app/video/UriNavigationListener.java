/*
 * When a link is handled, logs the URI string on the web view's link logger twice: once as a link
 * click and once as a navigation tagged "WEBVIEW".
 */
package app.video;

import android.net.Uri;

public final class UriNavigationListener implements LinkListener {
    public final AdWebView webView;

    public UriNavigationListener(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onLinkHandled(Uri uri) {
        String url = uri.toString();
        this.webView.linkLogger.logLinkClick(url, null);
        this.webView.linkLogger.logNavigation(url, "WEBVIEW", null);
    }
}
