/*
 * Checks that a time update leads to a state update only when the position is strictly within 2000
 * ms of the requested time, and never when the requested time is 0. The ComponentContext is
 * subclassed so updateState records its first argument in shown instead of updating a component.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateUpdate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Time updates hide the video controls only near the requested time. */
@RunWith(RobolectricTestRunner.class)
public class WeakSessionListenerTest {
    /**
     * JUnit makes a new test instance for each test, so shown starts empty every time.
     */
    private final List<Object> shown = new ArrayList<>();
    private final ComponentContext context = new ComponentContext(RuntimeEnvironment.getApplication()) {
        @Override
        public void updateState(StateUpdate update, String name) {
            shown.add(update.args[0]);
        }
    };

    private static SeekPositionValue at(long position) {
        SeekPositionValue event = new SeekPositionValue();
        event.value = position;
        return event;
    }

    @Test
    public void controlsAreHiddenOnlyWithinTwoSecondsEitherSideOfTheRequestedTime() {
        WeakSessionListener listener = new WeakSessionListener(context, 5000);
        // 3000 and 7000 are exactly 2000 ms from 5000 and produce nothing, so the window leaves
        // out its ends; 3001 and 6999 each produce one update.
        listener.onTimeChanged(at(3000));
        listener.onTimeChanged(at(7000));
        assertEquals(0, shown.size());
        listener.onTimeChanged(at(3001));
        listener.onTimeChanged(at(6999));
        assertEquals(2, shown.size());
        // The recorded value is false, the state that hides the controls.
        assertEquals(false, shown.get(0));
    }

    @Test
    public void aRequestedTimeOfZeroNeverHidesTheControls() {
        // Even a position of 0, at distance 0 from a requested time of 0, gives no update.
        new WeakSessionListener(context, 0).onTimeChanged(at(0));
        assertEquals(0, shown.size());
    }
}
