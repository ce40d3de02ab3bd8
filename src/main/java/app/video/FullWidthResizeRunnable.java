/*
 * Posted task that stretches the page's document element to 100% width, clears its position, then
 * reports the resulting scroll width and height through AdResizer.onResize in the host web view.
 */
package app.video;

public final class FullWidthResizeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.WebViewBlockViewImpl$AdResizerJavascriptInterface$2";
    public final ResizeJsBridge bridge;

    public FullWidthResizeRunnable(ResizeJsBridge resizeJsBridge) {
        this.bridge = resizeJsBridge;
    }

    @Override
    public final void run() {
        AdWebViewBlock.runScript(this.bridge.host.webView, "document.documentElement.style.width='100%';document.documentElement.style.position='';AdResizer.onResize(  document.documentElement.scrollWidth,   document.documentElement.scrollHeight)");
    }
}
