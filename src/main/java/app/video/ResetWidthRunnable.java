/*
 * Posted task that clears the page's explicit document width and sets its position to static in
 * the host web view, without reporting a size afterwards.
 */
package app.video;

public final class ResetWidthRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.WebViewBlockViewImpl$AdResizerJavascriptInterface$3";
    public final ResizeJsBridge bridge;

    public ResetWidthRunnable(ResizeJsBridge resizeJsBridge) {
        this.bridge = resizeJsBridge;
    }

    @Override
    public final void run() {
        AdWebViewBlock.runScript(this.bridge.host.webView, "document.documentElement.style.width=''; document.documentElement.style.position='static';");
    }
}
