/*
 * Deferred task that loads a new URL only while the holder still shows the URL recorded when the
 * task was created, so a stale task does nothing once the page has moved on.
 */
package app.video;

public final class LoadUrlIfCurrentRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.browser.lite.BrowserLiteFragment$3";
    public final String expectedUrl;
    public final AutofillDialogHolder fragment;
    public final String url;

    public LoadUrlIfCurrentRunnable(String str, AutofillDialogHolder browserLiteFragment, String str2) {
        this.expectedUrl = str;
        this.fragment = browserLiteFragment;
        this.url = str2;
    }

    @Override
    public final void run() {
        // expectedUrl is the receiver of equals, so it must be non-null, while a null current URL
        // just fails the check.
        if (this.expectedUrl.equals(this.fragment.getUrl())) {
            this.fragment.loadUrl(this.url, true, null);
        }
    }
}
