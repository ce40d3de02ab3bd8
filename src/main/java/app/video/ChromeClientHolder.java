package app.video;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.facebook.browser.lite.BrowserLiteWebChromeClient;

/**
 * The chrome client set on the platform WebView; it hands title, progress and permission events to
 * the browser's chrome client.
 */
public final class ChromeClientHolder extends WebChromeClient {
    public final BrowserLiteWebChromeClient chromeClient;

    public ChromeClientHolder(BrowserLiteWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        this.chromeClient.onReceivedTitle(view, title);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        this.chromeClient.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        this.chromeClient.onPermissionRequest(request);
    }
}
