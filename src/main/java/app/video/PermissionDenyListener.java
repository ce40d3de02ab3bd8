/*
 * Negative-button handler for a web permission prompt: posts a PermissionDenyRunnable to the
 * activity's UI thread, which denies the stored request only if the chrome client still marks it
 * pending.
 */
package app.video;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.PermissionRequest;

import com.facebook.browser.lite.BrowserLiteWebChromeClient;

public final class PermissionDenyListener implements DialogInterface.OnClickListener {

    public final BrowserLiteWebChromeClient chromeClient;
    public final Activity activity;
    public final PermissionRequest request;

    public PermissionDenyListener(BrowserLiteWebChromeClient browserLiteWebChromeClient, Activity activity, PermissionRequest permissionRequest) {
        this.chromeClient = browserLiteWebChromeClient;
        this.activity = activity;
        this.request = permissionRequest;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.runOnUiThread(new PermissionDenyRunnable(this));
    }
}
