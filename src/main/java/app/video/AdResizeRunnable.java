/*
 * Runnable that resizes the host ad web view block to the given width and to a height that the
 * host's aspect ratio may lower, all computed when the Runnable runs.
 */
package app.video;

public final class AdResizeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.WebViewBlockViewImpl$AdResizerJavascriptInterface$1";
    public final ResizeJsBridge resizer;
    public final int width;
    public final int height;

    public AdResizeRunnable(ResizeJsBridge adResizerJavascriptInterface, int width, int height) {
        this.resizer = adResizerJavascriptInterface;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        ResizeJsBridge adResizeJavaScriptInterface = this.resizer;
        int i = this.width;
        // The height is the smaller of the requested height and width divided by the host's
        // aspectRatio, rounded. For example, width 300, height 400 and aspectRatio 2 give min(400,
        // 150) = 150.
        int round = Math.round(Math.min((float) this.height, i / adResizeJavaScriptInterface.host.aspectRatio));
        AdWebViewBlock adWebViewBlock = adResizeJavaScriptInterface.host;
        adWebViewBlock.resizeWebView(i, round);
    }
}
