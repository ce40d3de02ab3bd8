/*
 * Checks how ActiveTimeFormatter words a last-active time: ago() sets the timestamp that many
 * seconds before now and formats it in the long mode, and the cases step across each unit's
 * boundary.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActiveTimeFormatterTest {
    private static String ago(long seconds) {
        ActiveTimeFormatter formatter = ActiveTimeFormatter.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        return formatter.formatElapsed(System.currentTimeMillis() - seconds * 1000L, AdBreakState.MODE_LONG);
    }

    @Test
    public void lastActiveTimesReadInTheLargestWholeUnit() {
        // 59 seconds is still under a minute, so no count is shown.
        assertEquals("Active now", ago(59));
        // 90 seconds is 1.5 minutes and reads as 1, so the count is truncated to whole units.
        assertEquals("Active 1 minute ago", ago(90));
        assertEquals("Active 42 minutes ago", ago(42 * 60));
        // 150 minutes is 2.5 hours and reads as 2.
        assertEquals("Active 2 hours ago", ago(150 * 60));
        // 47 hours stays below two days and reads as 1 day.
        assertEquals("Active 1 day ago", ago(47 * 3600));
        assertEquals("Active 3 days ago", ago(3 * 86400 + 5));
        assertEquals("the short form", "3d", ActiveTimeFormatter.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()))
                .formatElapsed(System.currentTimeMillis() - 3 * 86400000L - 5000L, AdBreakState.MODE_SHORT));
        // A timestamp of 0 counts as no record and gives null rather than text.
        assertNull("no record", ActiveTimeFormatter.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication())).formatElapsed(0L, AdBreakState.MODE_LONG));
    }
}
