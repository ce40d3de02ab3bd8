/*
 * Posted task that reports a navigation to the stored URL through the chrome listener's browser
 * bridge; a null listener makes it a no-op, and that check happens when the task runs, not when it
 * is built.
 */
package app.video;

public final class SafeBrowsingBridgeRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.browser.lite.extensions.safebrowsing.SafeBrowsingJSInterfaceObject$3";
    public final ChromeListener bridge;
    public final String url;

    public SafeBrowsingBridgeRunnable(ChromeListener chromeListener, String str) {
        this.bridge = chromeListener;
        this.url = str;
    }

    @Override
    public final void run() {
        ChromeListener chromeListener = this.bridge;
        if (chromeListener == null) {
            return;
        }
        chromeListener.getBrowserBridge().notifyNavigation(this.url);
    }
}
