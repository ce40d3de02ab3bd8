/*
 * Passes a view's entry into and exit from the viewport to the ad page by posting an
 * "enters_viewport" or "exits_viewport" message through JavaScript on the block's web view.
 */
package app.video;

import android.view.View;

public final class AdViewportListener implements ViewEventListener {
    public final AdWebViewBlock webViewBlock;

    public AdViewportListener(AdWebViewBlock adWebViewBlock) {
        this.webViewBlock = adWebViewBlock;
    }

    public final void onEnterViewport(View view) {
        AdWebView webView = this.webViewBlock.webView;
        // No message is sent while the web view is null or adVisible is false.
        if (webView != null && this.webViewBlock.adVisible) {
            AdWebViewBlock.loadJavascript(webView, "window.postMessage(\"enters_viewport\", \"*\")");
        }
    }

    public final void onExitViewport(View view) {
        AdWebView webView = this.webViewBlock.webView;
        if (webView != null && this.webViewBlock.adVisible) {
            AdWebViewBlock.loadJavascript(webView, "window.postMessage(\"exits_viewport\", \"*\")");
        }
    }
}
