/*
 * Checks the last-active text for a group of participants and the formatting of durations.
 * Presence arrives through PresenceManager2.onMessage as newline-separated "id,0,epochSeconds"
 * records. LastActiveLookup, taken from the same ServiceLocator, then picks the first participant
 * seen recently enough. The TimeFormatter comes from the locator as well.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LastActiveLookupTest {
    @Test
    public void theFirstParticipantActiveInTheLastFourDaysIsShown() {
        ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        // The presence timestamps are in seconds, so the current time is divided down to match
        // them.
        long now = System.currentTimeMillis() / 1000;
        ((PresenceManager2) ServiceLocator.getInstance(33706, injector)).onMessage(PresenceManager2.PRESENCE_TOPIC,
                ("700001,0," + (now - 5 * 86400) + "\n700002,0," + (now - 42 * 60)).getBytes(StandardCharsets.UTF_8));
        LastActiveLookup lookup = (LastActiveLookup) ServiceLocator.getInstance(33632, injector);
        // 700003 has no presence record. 700001 was seen five days ago, beyond the four-day
        // window. The first qualifying participant in list order is therefore 700002, seen 42
        // minutes ago.
        assertEquals("Active 42 minutes ago", lookup.getFirstLastActiveText(
                ImmutableList.of(UserKey.fromId("700003"), UserKey.fromId("700001"), UserKey.fromId("700002"))));
        assertNull("seen five days ago", lookup.getFirstLastActiveText(ImmutableList.of(UserKey.fromId("700001"))));
    }

    @Test
    public void durationsReadInDaysHoursAndMinutes() {
        TimeFormatter formatter = (TimeFormatter) ServiceLocator.getInstance(10527, ServiceLocator.get(RuntimeEnvironment.getApplication()));
        // 90 minutes is 5,400,000 ms and reads as "1 hour, 30 minutes". Exactly 86,400,000 ms
        // reads as "1 day", with no zero hour or minute parts.
        assertEquals("1 hour, 30 minutes", formatter.format(ComponentType.DURATION, 90 * 60000L));
        assertEquals("1 day", formatter.format(ComponentType.DURATION, 86400000L));
    }
}
