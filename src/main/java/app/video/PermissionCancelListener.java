/*
 * Handles cancellation of a web permission prompt by posting a PermissionCancelRunnable to the
 * activity's UI thread, which denies the stored request if it is still pending. The client,
 * activity and request are kept so that runnable can reach all three.
 */
package app.video;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.PermissionRequest;

import com.facebook.browser.lite.BrowserLiteWebChromeClient;

public final class PermissionCancelListener implements DialogInterface.OnCancelListener {

    public final BrowserLiteWebChromeClient chromeClient;
    public final Activity activity;
    public final PermissionRequest request;

    public PermissionCancelListener(BrowserLiteWebChromeClient browserLiteWebChromeClient, Activity activity, PermissionRequest permissionRequest) {
        this.chromeClient = browserLiteWebChromeClient;
        this.activity = activity;
        this.request = permissionRequest;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.runOnUiThread(new PermissionCancelRunnable(this));
    }
}
