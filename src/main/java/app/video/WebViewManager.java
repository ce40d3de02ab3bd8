package app.video;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Ends and readies the WebViews that pages and trackers load in.
 */
public final class WebViewManager {
    private WebViewManager() {
    }

    /** Stops the view's page and frees it; the view is not used again. */
    public static void destroy(WebView webView) {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
