/*
 * Denies the stored permission request on the UI thread and clears the pending flag; if another
 * path has already cleared the flag, it does nothing, so the request is never answered twice.
 */
package app.video;

public final class PermissionDenyRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.browser.lite.BrowserLiteWebChromeClient$6$1";
    public final PermissionDenyListener listener;

    public PermissionDenyRunnable(PermissionDenyListener permissionDenyListener) {
        this.listener = permissionDenyListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.listener.chromeClient.hasPendingPermission) {
            this.listener.request.deny();
            this.listener.chromeClient.hasPendingPermission = false;
        }
    }
}
