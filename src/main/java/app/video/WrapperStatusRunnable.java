/*
 * Deferred task that forwards a stored status code and message to the wrapper view's chrome host
 * as an action; it does not check for null, so a host must be attached when it runs.
 */
package app.video;

public final class WrapperStatusRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.browser.lite.views.BrowserLiteWrapperView$1";
    public final BrowserWrapperView wrapper;
    public final int status;
    public final String message;

    public WrapperStatusRunnable(BrowserWrapperView browserWrapperView, int i, String str) {
        this.wrapper = browserWrapperView;
        this.status = i;
        this.message = str;
    }

    @Override
    public final void run() {
        this.wrapper.chromeHost.performAction(this.status, this.message);
    }
}
