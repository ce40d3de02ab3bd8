/*
 * Dialog button handler that opens the system settings screen where the user can allow this app to
 * draw over other apps.
 */
package app.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.facebook.games.app.golive.GamesLauncherDialogActivity;

public final class OverlayPermissionClickListener implements DialogInterface.OnClickListener {
    public final GamesLauncherDialogActivity activity;

    public OverlayPermissionClickListener(GamesLauncherDialogActivity gamesLauncherDialogActivity) {
        this.activity = gamesLauncherDialogActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        GamesLauncherDialogActivity gamesLauncherDialogActivity = this.activity;
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        // The package Uri opens the settings page for this app rather than the general list.
        intent.setData(Uri.parse(StringUtils.concat("package:", gamesLauncherDialogActivity.getPackageName())));
        // The settings result comes back to the activity under request code 800.
        gamesLauncherDialogActivity.startActivityForResult(intent, 800);
    }
}
