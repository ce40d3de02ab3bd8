/*
 * Each permission request from a page is shown to the user in a dialog. The allow, deny and cancel
 * listeners each receive this client, the activity and the request. hasPendingPermission is raised
 * before the dialog shows, so it is set for as long as the user can answer.
 */
package com.facebook.browser.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import app.video.PermissionCancelListener;
import app.video.PermissionDenyListener;
import app.video.PermissionGrantListener;
import app.video.R;

/**
 * The browser's chrome client. A page's permission request (camera, microphone...) is put to the
 * user; hasPendingPermission is set while it waits for the answer.
 */
public class BrowserLiteWebChromeClient extends WebChromeClient {
    public final Activity activity;
    public boolean hasPendingPermission;

    public BrowserLiteWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // This class never clears the flag; it only hands itself to the three listeners.
        this.hasPendingPermission = true;
        // The message names only the host of the requesting origin, with no scheme or port.
        new AlertDialog.Builder(this.activity)
                .setMessage(this.activity.getString(R.string.browser_permission_request, request.getOrigin().getHost()))
                .setPositiveButton(R.string.browser_permission_allow, new PermissionGrantListener(this, this.activity, request))
                .setNegativeButton(R.string.browser_permission_deny, new PermissionDenyListener(this, this.activity, request))
                .setOnCancelListener(new PermissionCancelListener(this, this.activity, request))
                .show();
    }
}
