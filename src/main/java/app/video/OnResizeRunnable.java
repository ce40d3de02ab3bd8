/*
 * Posted task that asks the host web view's page to report its current document scroll width and
 * height to the AdResizer.onResize script callback, without changing any styles.
 */
package app.video;

public final class OnResizeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.WebViewBlockViewImpl$AdResizerJavascriptInterface$4";
    public final ResizeJsBridge bridge;

    public OnResizeRunnable(ResizeJsBridge resizeJsBridge) {
        this.bridge = resizeJsBridge;
    }

    @Override
    public final void run() {
        AdWebViewBlock.runScript(this.bridge.host.webView, "AdResizer.onResize(  document.documentElement.scrollWidth,   document.documentElement.scrollHeight)");
    }
}
