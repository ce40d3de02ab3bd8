package com.facebook.games.app.golive;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import app.video.OverlayPermissionClickListener;
import app.video.R;
import app.video.RequestCode;

/**
 * The games launcher's dialog screen: it asks for the overlay permission, and its button opens the
 * system settings for this app (request code 800). The screen closes when the user comes back.
 */
public class GamesLauncherDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setMessage(R.string.games_launcher_overlay_permission)
                .setPositiveButton(android.R.string.ok, new OverlayPermissionClickListener(this))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.OVERLAY_PERMISSION.code) {
            finish();
        }
    }
}
