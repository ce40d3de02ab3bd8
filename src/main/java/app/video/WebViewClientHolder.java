/*
 * Hands three WebView callbacks unchanged to the wrapped browser client; every other callback
 * keeps WebViewClient's own behaviour.
 */
package app.video;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client set on the platform WebView; it hands the page events to the browser's client.
 */
public final class WebViewClientHolder extends WebViewClient {
    public final BaseWebViewClient webViewClient;

    public WebViewClientHolder(BaseWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The delegate's answer is returned as is: true keeps the WebView from loading the URL
        // itself, false lets it load.
        return this.webViewClient.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.webViewClient.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        this.webViewClient.onPageFinished(view, url);
    }
}
