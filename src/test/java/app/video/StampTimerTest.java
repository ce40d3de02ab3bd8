/*
 * Tests StampTimer, which carries one QuickPerformanceLogger marker (id 7, instance 3) from start
 * to end. RecordingLogger records annotate and end calls in order and still passes them on, so the
 * tests can check both whether the marker is on and the exact call sequence. An annotation made
 * before start is not recorded. With no stop delay, scheduleFinish ends the marker at once with
 * action 2 and runs completionCallback. TimeoutRunnable ends it with FAIL=TIME_OUT and action 3,
 * and start does not turn the marker on again afterwards.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StampTimerTest {
    /** Records how the marker ends and what was annotated on it. */
    static final class RecordingLogger extends QuickPerformanceLogger {
        final List<String> calls = new ArrayList<>();

        @Override
        public void markerAnnotate(int markerId, int instanceKey, String name, String value) {
            calls.add(name + "=" + value);
            // Passing each call on to the real logger keeps isMarkerOn accurate.
            super.markerAnnotate(markerId, instanceKey, name, value);
        }

        @Override
        public void markerEnd(int markerId, int instanceKey, short action) {
            calls.add("end " + action);
            super.markerEnd(markerId, instanceKey, action);
        }
    }

    static StampTimer timer(RecordingLogger logger, long stopDelay) {
        StampConfig config = new StampConfig();
        config.markerId = 7;
        config.instanceId = 3;
        config.timeout = 60000L;
        // A stop delay of 0 lets scheduleFinish end the marker before it returns; the timeout test
        // passes 1000 instead.
        config.stopDelay = stopDelay;
        return new StampTimer(config, logger, HandlerThreadProvider.get(null)) {
        };
    }

    @Test
    public void aStartedMarkerTakesTypedAnnotationsAndEndsAsSucceeded() {
        RecordingLogger logger = new RecordingLogger();
        StampTimer timer = timer(logger, 0L);
        final int[] done = new int[1];
        timer.completionCallback = () -> done[0]++;
        // This comes before start, and the expected call list has no entry for it.
        timer.annotate("before", 1);
        timer.start("push");
        assertTrue(logger.isMarkerOn(7, 3));
        timer.annotate("count", 2);
        // A long[] is recorded as "[4, 5]".
        timer.annotate("ids", new long[] {4L, 5L});
        // With a zero stop delay the marker is already off and the callback has run once when this
        // returns.
        timer.scheduleFinish();
        assertFalse(logger.isMarkerOn(7, 3));
        assertEquals(1, done[0]);
        assertEquals("[START_TYPE=push, count=2, ids=[4, 5], end 2]", logger.calls.toString());
    }

    @Test
    public void theTimeoutEndsTheMarkerAsFailedWithItsReason() {
        RecordingLogger logger = new RecordingLogger();
        StampTimer timer = timer(logger, 1000L);
        timer.start("push");
        // Runs the timeout task directly instead of waiting out the 60000 ms timeout.
        new TimeoutRunnable(timer).run();
        assertFalse(logger.isMarkerOn(7, 3));
        assertEquals("[START_TYPE=push, FAIL=TIME_OUT, end 3]", logger.calls.toString());
        timer.start("again");
        assertFalse("a finished timer does not start again", logger.isMarkerOn(7, 3));
    }
}
