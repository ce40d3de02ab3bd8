/*
 * Checks how PresenceManager2 parses presence lines published on its broker topic. Each line is
 * user id, status (1 for ACTIVE, 0 for AWAY) and epoch seconds, and lines are separated by
 * newlines. Parsed states reach the listeners subscribed for that user and are answered by
 * getPresence within a limit in seconds. Lines that do not parse are skipped.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.facebook.rti.mqtt.broker.LocalMqttBroker;
import com.facebook.user.model.UserKey;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PresenceManager2Test {
    /**
     * Gets the shared manager and starts it, so it is listening before anything is published.
     */
    private static PresenceManager2 started() {
        PresenceManager2 manager = PresenceManager2.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        manager.start();
        return manager;
    }

    /**
     * Publishes the given lines as UTF-8 bytes on the presence topic.
     */
    private static void publish(String lines) {
        LocalMqttBroker.get().publish(PresenceManager2.PRESENCE_TOPIC, lines.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void presenceLinesFromTheBrokerReachTheUsersListeners() {
        PresenceManager2 manager = started();
        UserKey user = UserKey.fromId("1001");
        List<PresenceState> told = new ArrayList<>();
        manager.subscribe(user, new PresenceListenerBase() {
            @Override
            public boolean onPresenceStateChanged(UserKey changed, PresenceState state) {
                // The listener keeps only changes for the subscribed user.
                if (changed.equals(user)) {
                    told.add(state);
                }
                return true;
            }
        });
        long now = System.currentTimeMillis() / 1000;
        // Two lines in one message: 1001 active and 1002 away, both at the current second.
        publish("1001,1," + now + "\n1002,0," + now);
        // The listener for 1001 is told exactly once, with ACTIVE.
        assertEquals(1, told.size());
        assertSame(PresenceState.ACTIVE, told.get(0));
        assertSame(PresenceState.ACTIVE, manager.getPresence(user, 60));
        assertSame(PresenceState.AWAY, manager.getPresence(UserKey.fromId("1002"), 60));
        // The last active time is stored in milliseconds, so it is the published seconds times
        // 1000.
        assertEquals(now * 1000L, manager.getLastActive(user).lastActiveTime);
    }

    @Test
    public void awayLongerThanTheLimitIsNotKnownAndBadLinesAreSkipped() {
        PresenceManager2 manager = started();
        long hourAgo = System.currentTimeMillis() / 1000 - 3600;
        // The unparsable first line is skipped, and the second line still counts.
        publish("bad line\n2001,0," + hourAgo);
        UserKey user = UserKey.fromId("2001");
        // An away state an hour old is beyond a 60-second limit, so it reads UNKNOWN.
        assertSame(PresenceState.UNKNOWN, manager.getPresence(user, 60));
        // With a limit of -1 the same hour-old state reads AWAY.
        assertSame(PresenceState.AWAY, manager.getPresence(user, -1));
        // A user with no line at all reads UNKNOWN even with -1.
        assertSame(PresenceState.UNKNOWN, manager.getPresence(UserKey.fromId("2999"), -1));
    }
}
