package app.video;

public final class AdResizeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.WebViewBlockViewImpl$AdResizerJavascriptInterface$1";
    public final AdResizeJavaScriptInterface3 resizer;
    public final int width;
    public final int height;

    public AdResizeRunnable(AdResizeJavaScriptInterface3 adResizerJavascriptInterface, int width, int height) {
        this.resizer = adResizerJavascriptInterface;
        this.width = width;
        this.height = height;
    }

    /**
     * Height is the smaller of the requested height and width divided by aspect ratio, rounded.
     * For example, width 300, ratio 1.5 and height 250 give 200.
     */
    @Override
    public final void run() {
        AdResizeJavaScriptInterface3 adResizeJavaScriptInterface = this.resizer;
        int i = this.width;
        int round = Math.round(Math.min((float) this.height, i / adResizeJavaScriptInterface.webViewBlock.aspectRatio));
        AdWebViewBlock adWebViewBlock = adResizeJavaScriptInterface.webViewBlock;
        adWebViewBlock.resizeWebView(i, round);
    }
}
