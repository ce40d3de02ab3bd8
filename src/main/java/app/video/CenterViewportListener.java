/*
 * Passes a view's entry into and exit from the viewport to the ad page by posting
 * "center_enters_viewport" or "center_exits_viewport" through JavaScript on the block's web view.
 */
package app.video;

import android.view.View;

public final class CenterViewportListener implements ViewEventListener {
    public final AdWebViewBlock webViewBlock;

    public CenterViewportListener(AdWebViewBlock adWebViewBlock) {
        this.webViewBlock = adWebViewBlock;
    }

    public final void onEnterViewport(View view) {
        AdWebView webView = this.webViewBlock.webView;
        // Nothing is posted while the web view is null or adVisible is false.
        if (webView != null && this.webViewBlock.adVisible) {
            AdWebViewBlock.loadJavascript(webView, "window.postMessage(\"center_enters_viewport\", \"*\")");
        }
    }

    public final void onExitViewport(View view) {
        AdWebView webView = this.webViewBlock.webView;
        if (webView != null && this.webViewBlock.adVisible) {
            AdWebViewBlock.loadJavascript(webView, "window.postMessage(\"center_exits_viewport\", \"*\")");
        }
    }
}
