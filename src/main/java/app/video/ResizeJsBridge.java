/*
 * Receives size reports from page JavaScript and chooses a resize action for the host web view.
 * Only the first five reports can trigger a retry, a width reset or a full-width resize; every
 * later report posts AdResizeRunnable with the reported size. All work is posted to the host's
 * main handler rather than done on the calling thread.
 */
package app.video;

import android.webkit.JavascriptInterface;

public final class ResizeJsBridge {
    public final AdWebViewBlock host;
    public int resizeCount;
    /**
     * Shared by both retry branches, so delays keep growing across them.
     */
    public int retryCount;

    public ResizeJsBridge(final AdWebViewBlock host) {
        this.host = host;
        this.resizeCount = 0;
        this.retryCount = 0;
    }

    @JavascriptInterface
    public void onResize(int size, int size2) {
        ++resizeCount;
        // Retry with growing delays while the reported size is still too small
        if (resizeCount <= 5 && (size < 20 || size2 < 20)) {
            final int n = retryCount + 1;
            retryCount = n;
            host.mainHandler.postDelayed((Runnable)new ShowBodyResizeRunnable(this), (long)(n * 125));
            return;
        }
        // The reference width is viewport width divided by scale. For example, 1080 / 3 = 360: a
        // size above 396 resets the width and re-runs, and a size below 120 goes full width.
        if (resizeCount <= 5 && size > 1.1f * (((GraphQlQueryProvider)host.queryProvider).getViewportWidth() / ((GraphQlQueryProvider)host.queryProvider).getScale())) {
            ++retryCount;
            host.mainHandler.post((Runnable)new ResetWidthRunnable(this));
            host.mainHandler.postDelayed((Runnable)new OnResizeRunnable(this), (long)(125 * retryCount));
            return;
        }
        if (resizeCount <= 5 && size < 0.33333334f * (((GraphQlQueryProvider)host.queryProvider).getViewportWidth() / ((GraphQlQueryProvider)host.queryProvider).getScale())) {
            host.mainHandler.post((Runnable)new FullWidthResizeRunnable(this));
        }
        else {
            host.mainHandler.post((Runnable)new AdResizeRunnable(this, size, size2));
        }
    }
}
