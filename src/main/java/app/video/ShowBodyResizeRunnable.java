/*
 * Posted task that makes the page body display inline, clears the document width and sets position
 * to static, then reports the resulting scroll width and height through AdResizer.onResize in the
 * host web view.
 */
package app.video;

public final class ShowBodyResizeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.WebViewBlockViewImpl$AdResizerJavascriptInterface$5";
    public final ResizeJsBridge bridge;

    public ShowBodyResizeRunnable(ResizeJsBridge resizeJsBridge) {
        this.bridge = resizeJsBridge;
    }

    @Override
    public final void run() {
        AdWebViewBlock.runScript(this.bridge.host.webView, "document.body.style.display='inline';document.documentElement.style.width='';document.documentElement.style.position='static';AdResizer.onResize(  document.documentElement.scrollWidth,   document.documentElement.scrollHeight)");
    }
}
