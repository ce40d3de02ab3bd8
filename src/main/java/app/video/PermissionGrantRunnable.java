/*
 * Grants the stored permission request on the UI thread and then clears the client's pending flag;
 * it is skipped when the flag is already clear, so a request that was denied or cancelled is not
 * granted afterwards.
 */
package app.video;

import android.webkit.PermissionRequest;

public final class PermissionGrantRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.browser.lite.BrowserLiteWebChromeClient$7$1";
    public final PermissionGrantListener listener;

    public PermissionGrantRunnable(PermissionGrantListener permissionGrantListener) {
        this.listener = permissionGrantListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.listener.chromeClient.hasPendingPermission) {
            PermissionRequest request = this.listener.request;
            // Grants every resource the request asked for, with no subset chosen.
            request.grant(request.getResources());
            this.listener.chromeClient.hasPendingPermission = false;
        }
    }
}
