/*
 * Starts GamesLauncherDialogActivity with Robolectric, finds its alert through ShadowAlertDialog,
 * checks the message, clicks the positive button, and inspects the next activity started for a
 * result. Feeding a canceled result back to that request through the activity's shadow is enough
 * to make the activity finish.
 */
package com.facebook.games.app.golive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The launcher dialog asks for the overlay permission; its button opens this app's overlay settings
 * for a result, and the screen closes when the user comes back from them.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesLauncherDialogActivityTest {
    @Test
    public void thePermissionButtonOpensTheOverlaySettingsOfThisApp() {
        // setup runs the activity through create, start and resume, after which the dialog must
        // already be showing.
        GamesLauncherDialogActivity activity = Robolectric.buildActivity(GamesLauncherDialogActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("To show the game over other apps, allow it in Settings.", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work the click posted run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", started.intent.getAction());
        // The data is package: followed by this app's own package name, so the settings screen
        // opens for this app.
        assertEquals("package:" + activity.getPackageName(), started.intent.getDataString());
        // receiveResult below replies to this recorded request, so its code must be the one the
        // activity is waiting on.
        assertEquals(800, started.requestCode);
        // Opening settings alone must not close the screen.
        assertFalse(activity.isFinishing());

        // Even a canceled result finishes the activity.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }
}
