/*
 * Task that loads the given URL on the controller's fragment holder with false as the middle flag,
 * attaching an IntegrityCallback that writes the parsed results back into this same controller.
 */
package app.video;

public final class IntegrityCheckRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.browser.lite.extensions.logging.IntegrityLoggingController$1";
    public final IntegrityLoggingController fragmentController;
    public final String url;

    public IntegrityCheckRunnable(IntegrityLoggingController integrityLoggingController, String str) {
        this.fragmentController = integrityLoggingController;
        this.url = str;
    }

    @Override
    public final void run() {
        AutofillDialogHolder fragment = this.fragmentController.fragment;
        String scriptCode = this.url;
        IntegrityCallback listener = new IntegrityCallback(this);
        fragment.loadUrl(scriptCode, false, listener);
    }
}
