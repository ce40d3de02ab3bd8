/*
 * Robolectric test that the share notification intent, built with a null second argument, carries
 * the avatar data URI and three string extras, and that the package manager resolves it to
 * AvatarEditorActivity.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share notification opens the avatar screen at its share options. */
@RunWith(RobolectricTestRunner.class)
public class StickerShareIntentFactoryTest {
    @Test
    public void shareNotificationOpensTheAvatarScreenWithShareOptions() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new StickerShareIntentFactory(ServiceLocator.get(app)).getIntent(app, null);
        assertEquals("fbinternal://avatar", intent.getDataString());
        assertEquals("home_with_share_options", intent.getStringExtra("destination"));
        assertEquals("NOTIFICATION_SHARE_OPTIONS", intent.getStringExtra("mechanism"));
        assertEquals("NOTIFICATION_CLICK", intent.getStringExtra("surface"));
        // If nothing resolves, target is null and the next line fails with a NullPointerException
        // rather than an assertion message.
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(AvatarEditorActivity.class.getName(), target.activityInfo.name);
    }
}
