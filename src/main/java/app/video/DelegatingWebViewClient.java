package app.video;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client a TrackingWebView really uses: page events go to the client set on the view (if any)
 * and to each client of the view's clientList.
 */
public final class DelegatingWebViewClient extends WebViewClient {
    private final TrackingWebView view;
    private final WebViewClient client;

    public DelegatingWebViewClient(TrackingWebView view, WebViewClient client) {
        this.view = view;
        this.client = client;
    }

    /** The load is taken over when the set client or any listed one takes it. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        boolean handled = this.client != null && this.client.shouldOverrideUrlLoading(webView, request);
        for (Object listed : this.view.clientList) {
            handled |= ((WebViewClient) listed).shouldOverrideUrlLoading(webView, request);
        }
        return handled;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (this.client != null) {
            this.client.onPageStarted(webView, url, favicon);
        }
        for (Object listed : this.view.clientList) {
            ((WebViewClient) listed).onPageStarted(webView, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (this.client != null) {
            this.client.onPageFinished(webView, url);
        }
        for (Object listed : this.view.clientList) {
            ((WebViewClient) listed).onPageFinished(webView, url);
        }
    }
}
