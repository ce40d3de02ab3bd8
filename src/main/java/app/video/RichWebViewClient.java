/*
 * Keeps navigation to allowed hosts inside the WebView and hands every other URL to the block's
 * click handler.
 */
package app.video;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class RichWebViewClient extends WebViewClient {
    public final RichWebView webView;

    public RichWebViewClient(RichWebView richWebView) {
        this.webView = richWebView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A link whose host is in allowedHosts returns false, so the WebView loads it. Any other
        // link is opened through openClickUrl, and returning true cancels the in-view load.
        if (webView.host.allowedHosts.contains(Uri.parse(url).getHost())) {
            return false;
        }
        AdWebViewBlock.openClickUrl(this.webView.host, url);
        return true;
    }
}
