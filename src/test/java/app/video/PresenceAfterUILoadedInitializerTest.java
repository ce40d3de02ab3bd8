/*
 * Checks that PresenceManager2, looked up from the application's locator, ignores presence
 * messages published before any screen has loaded. After an activity has been set up, the same
 * message is read. The message line has the form user id, status, epoch seconds; status 1 reads as
 * ACTIVE.
 */
package app.video;

import static org.junit.Assert.assertSame;

import com.facebook.rti.mqtt.broker.LocalMqttBroker;
import com.facebook.user.model.UserKey;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Presence is followed from the program's start, once its first screen has loaded. */
@RunWith(RobolectricTestRunner.class)
public class PresenceAfterUILoadedInitializerTest {
    @Test
    public void aUserSeenActiveReadsActiveOnceTheFirstScreenHasLoaded() {
        PresenceManager2 manager = (PresenceManager2) ServiceLocator.getInstance(33706, ServiceLocator.get(RuntimeEnvironment.getApplication()));
        UserKey user = UserKey.fromId("3001");
        byte[] seenActive = ("3001,1," + System.currentTimeMillis() / 1000).getBytes(StandardCharsets.UTF_8);
        LocalMqttBroker.get().publish(PresenceManager2.PRESENCE_TOPIC, seenActive);
        // No screen has loaded yet, so the published line is not taken up and the user reads
        // UNKNOWN within a 60-second limit.
        assertSame(PresenceState.UNKNOWN, manager.getPresence(user, 60));

        // Setting up any activity counts as the first screen loading.
        Robolectric.buildActivity(AlertsSettingsActivity.class).setup();
        LocalMqttBroker.get().publish(PresenceManager2.PRESENCE_TOPIC, seenActive);
        // The same message published again now reads ACTIVE.
        assertSame(PresenceState.ACTIVE, manager.getPresence(user, 60));
    }
}
