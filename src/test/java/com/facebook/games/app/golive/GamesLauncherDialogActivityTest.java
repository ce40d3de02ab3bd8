package com.facebook.games.app.golive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.video.OverlayPermissionClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The launcher dialog's overlay permission button opens this app's overlay settings for a result. */
@RunWith(RobolectricTestRunner.class)
public class GamesLauncherDialogActivityTest {
    @Test
    public void thePermissionButtonOpensTheOverlaySettingsOfThisApp() {
        GamesLauncherDialogActivity activity = Robolectric.buildActivity(GamesLauncherDialogActivity.class).setup().get();
        new OverlayPermissionClickListener(activity).onClick(null, 0);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", started.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), started.intent.getDataString());
        assertEquals(800, started.requestCode);
    }
}
