/*
 * Checks a timed notification mute. Applying a mute through the manager makes the controller
 * report do-not-disturb as active, and the mute ends either when the expiry task is run directly
 * or when the test clock passes the mute's length. The manager, controller and store all come from
 * one locator for the same application, so they see the same state. The effects of the expiry are
 * read back through the store's preferences and the latest toast.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Muting notifications: a mute makes do-not-disturb active until its end time; the expiry ends it. */
@RunWith(RobolectricTestRunner.class)
public class DoNotDisturbManagerTest {
    @Test
    public void muteIsActiveUntilItsExpiryRuns() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceLocator locator = ServiceLocator.get(context);
        DoNotDisturbManager manager = (DoNotDisturbManager) ServiceLocator.getInstance(34104, locator);
        DoNotDisturbController controller = (DoNotDisturbController) ServiceLocator.getInstance(34102, locator);
        assertFalse(controller.isDndActive(1));

        DoNotDisturbManager.applyMute(manager, 15);
        assertTrue(controller.isDndActive(1));
        // Only the notification mute (type 1) is known.
        assertFalse(controller.isDndActive(2));

        // Runs the expiry right away, so the test does not wait out the 15 minutes on the clock.
        new DoNotDisturbExpiryTask(controller).run();
        DoNotDisturbStore store = (DoNotDisturbStore) ServiceLocator.getInstance(34103, locator);
        // The default passed here is true, so reading false shows that the expiry stored the flag
        // as off, not just left it unset.
        assertFalse(store.preferences.getBoolean(NotificationPrefKeys.DND_ENABLED, true));
        // Drains the main looper so that anything the expiry posted there has run before the toast
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(2131893946), ShadowToast.getTextOfLatestToast());
    }

    /** The program's classes read the test runtime's clock here, so the test can move it on. */
    @Test
    @Config(instrumentedPackages = "app.video")
    public void aSixtyMinuteMuteEndsAfterSixtyMinutes() {
        ServiceLocator locator = ServiceLocator.get(RuntimeEnvironment.getApplication());
        DoNotDisturbController controller = (DoNotDisturbController) ServiceLocator.getInstance(34102, locator);
        DoNotDisturbManager.applyMute((DoNotDisturbManager) ServiceLocator.getInstance(34104, locator), 60);

        // At 59 minutes the mute is still on. Two more minutes, 61 in all, go past its 60-minute
        // end, so the expiry must have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
        assertTrue(controller.isDndActive(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertFalse(controller.isDndActive(1));
    }
}
