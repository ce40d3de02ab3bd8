/*
 * Tests SphericalTouchVideoPlugin's touch handling. While the plugin is attached to a
 * PlaybackEventBus, a drag sets the bus's viewYaw and viewPitch, scaled so that a drag across the
 * full screen width is 360 degrees. After onDetach, moves are refused and the angles stay as they
 * were. A tap is handed to the plugin's listener as TAP, and onTouchEvent returns false for it.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SphericalTouchVideoPluginTest {
    /**
     * Builds a single-pointer event whose down time and event time are both now, with no meta
     * state.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void dragTurnsTheViewWhileAttached() {
        SphericalTouchVideoPlugin plugin = new SphericalTouchVideoPlugin(RuntimeEnvironment.getApplication(), null, 0);
        PlaybackEventBus bus = new PlaybackEventBus();
        plugin.onAttach(bus);
        assertTrue(plugin.onTouchEvent(event(MotionEvent.ACTION_DOWN, 300, 100)));
        assertTrue(plugin.onTouchEvent(event(MotionEvent.ACTION_MOVE, 200, 150)));
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        // The drag goes from (300,100) to (200,150), so yaw uses 300 - 200 = 100 and pitch uses
        // 150 - 100 = 50. On a 1080-pixel-wide screen the yaw would be 100 * 360 / 1080 = 33.33.
        assertEquals(100f * 360 / width, bus.viewYaw, 0.01f);
        assertEquals(50f * 360 / width, bus.viewPitch, 0.01f);

        plugin.onDetach();
        // Once detached, the move is refused and the yaw stays at its earlier value.
        assertFalse(plugin.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 150)));
        assertEquals(100f * 360 / width, bus.viewYaw, 0.01f);
    }

    @Test
    public void tapGoesToTheListenerNotTheHandler() {
        SphericalTouchVideoPlugin plugin = new SphericalTouchVideoPlugin(RuntimeEnvironment.getApplication(), null, 0);
        List<Integer> taps = new ArrayList<>();
        plugin.listener = taps::add;
        plugin.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        // A down and an up at the same point form a tap: the listener receives it and onTouchEvent
        // returns false.
        assertFalse(plugin.onTouchEvent(event(MotionEvent.ACTION_UP, 10, 10)));
        assertEquals(1, taps.size());
        assertEquals(ComponentType.TAP, taps.get(0));
    }
}
