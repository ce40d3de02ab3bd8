/*
 * Denies the stored permission request on the UI thread and clears the client's pending flag; when
 * the flag is already clear it does nothing, so the cancel, deny and grant paths answer a request
 * at most once.
 */
package app.video;

public final class PermissionCancelRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.browser.lite.BrowserLiteWebChromeClient$5$1";
    public final PermissionCancelListener listener;

    public PermissionCancelRunnable(PermissionCancelListener permissionCancelListener) {
        this.listener = permissionCancelListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.listener.chromeClient.hasPendingPermission) {
            this.listener.request.deny();
            this.listener.chromeClient.hasPendingPermission = false;
        }
    }
}
