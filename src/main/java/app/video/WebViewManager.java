package app.video;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Ends and readies the WebViews that pages and trackers load in.
 */
public final class WebViewManager {
    private static final WebViewManager INSTANCE = new WebViewManager();

    private WebViewManager() {
    }

    public static WebViewManager getInstance(InjectorContext injector) {
        return INSTANCE;
    }

    /** Readies a view for the pages it will load: they run their scripts. */
    public final void register(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /** Clears a pooled view's page and history so it can load another one. */
    public static void reset(WebView webView) {
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearHistory();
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
