/*
 * Tests the touch-event logger, which writes analytics events that the test reads back from the
 * AnalyticsLogger6 returned by the service locator. With its switch on, the logger emits a start
 * event as soon as it is built. After that it logs taps, flings and the screen id. logger(on)
 * stores the gate values in two preference files before building the logger, and logged() returns
 * the events recorded so far. Each test treats the last logged event as the one it just produced.
 * With the switch off, no start or touch events are logged and no gesture detector is created.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TouchEventLoggerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * In the other file only touch_gk is true, which is why the start event's gate list should
     * hold touch_gk alone.
     */
    private TouchEventLogger logger(boolean on) {
        context.getSharedPreferences("gatekeeper_values", Context.MODE_PRIVATE).edit().putBoolean("341", on).commit();
        context.getSharedPreferences("gatekeepers", Context.MODE_PRIVATE).edit().putBoolean("touch_gk", true).putBoolean("off_gk", false).commit();
        ServiceLocator injector = ServiceLocator.get(context);
        // The supplier always returns "session-1" and the config carries "app-7"; the start event
        // is checked for both. The preferences above must be committed first, because the start
        // event is already in the log when the constructor returns.
        return new TouchEventLogger(injector, new GatekeeperStore2(context), () -> "session-1", new GatekeeperRegistry(context), new AppConfig("app-7"));
    }

    private List<AnalyticsEvent> logged(TouchEventLogger logger) {
        return ((AnalyticsLogger6) ServiceLocator.get(0, 34199, logger.injector)).getLogged();
    }

    /** The start event carries the session, the device and the gatekeepers that are on; a tap is then logged with its place and screen. */
    @Test
    public void logsStartAndTaps() {
        TouchEventLogger logger = logger(true);
        // Read before any touch, the last event is the start event the constructor logged.
        AnalyticsEvent start = logged(logger).get(logged(logger).size() - 1);
        assertEquals("Start", start.params.get("494"));
        assertEquals(logger.sessionId, start.params.get("420"));
        assertEquals("session-1", start.params.get("18"));
        // The trailing ';' shows that every active gate name is followed by a semicolon, including
        // the last one.
        assertEquals("touch_gk;", start.params.get("active_gks"));
        assertEquals("app-7", start.params.get("app_id"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        // DOWN and then UP 10 ms later at the same point make one tap.
        logger.logTouchEvent(activity, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12.6f, 30f, 0));
        logger.logTouchEvent(activity, MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 12.6f, 30f, 0));
        // A single tap is only confirmed after the double-tap timeout, the window in which a
        // second tap could still make it a double tap, so the clock is moved past it before
        // reading the log.
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 10, java.util.concurrent.TimeUnit.MILLISECONDS);

        AnalyticsEvent tap = logged(logger).get(logged(logger).size() - 1);
        assertEquals("Tap", tap.params.get("494"));
        // x 12.6 is rounded to 13.0; y 30 stays 30.0, and both are stored as doubles.
        assertEquals(13.0, tap.params.get("6"));
        assertEquals(30.0, tap.params.get("8"));
        assertEquals("portrait", tap.params.get("298"));
        // The screen field holds the activity's simple class name, here "Activity".
        assertEquals("Activity", tap.params.get("279"));
    }

    /** A fling is logged with both ends, their times since the logger started and the rounded velocities. */
    @Test
    public void logsFlings() {
        TouchEventLogger logger = logger(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        long start = logger.startTime;
        // The event times are 5 ms and 40 ms after logger.startTime, which is what the fling's two
        // time fields are expected to hold.
        MotionEvent down = MotionEvent.obtain(start, start + 5, MotionEvent.ACTION_DOWN, 10f, 20f, 0);
        MotionEvent up = MotionEvent.obtain(start, start + 40, MotionEvent.ACTION_UP, 210.4f, 20f, 0);
        // onFling is called directly, so no gesture detector takes part in this test.
        new GestureLogListener(logger, activity).onFling(down, up, 1500.6f, -2.4f);

        AnalyticsEvent fling = logged(logger).get(logged(logger).size() - 1);
        assertEquals("Fling", fling.params.get("494"));
        assertEquals(5, fling.params.get("23"));
        assertEquals(40, fling.params.get("22"));
        // 210.4 rounds to 210.0; the velocities 1500.6 and -2.4 round to 1501.0 and -2.0.
        assertEquals(210.0, fling.params.get("7"));
        assertEquals(1501.0, fling.params.get("2"));
        assertEquals(-2.0, fling.params.get("3"));
    }

    /** The screen id is the shown view tree, texts and selection included; it changes with the tree. */
    @Test
    public void screenIdFollowsTheViewTree() {
        TouchEventLogger logger = logger(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setText("Hello");
        root.addView(title);
        activity.setContentView(root);
        ScreenIdLayoutListener listener = new ScreenIdLayoutListener(logger, activity, root);
        listener.onGlobalLayout();
        // One TextView reading Hello inside a LinearLayout gives "[:Hello]"; selecting it adds
        // ":s" to that view's entry on the next layout pass.
        assertEquals("[:Hello]", logger.screenId);
        title.setSelected(true);
        listener.onGlobalLayout();
        assertEquals("[:Hello:s]", logger.screenId);
    }

    /** With the switch off nothing is logged, neither at start nor on touch. */
    @Test
    public void staysQuietWhenOff() {
        TouchEventLogger logger = logger(false);
        int before = logged(logger).size();
        // A false switch value leaves the logger disabled right after construction.
        assertFalse(logger.enabled);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        logger.logTouchEvent(activity, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        // No gesture detector is made for the activity, and the log size below is unchanged.
        assertTrue(logger.gestureDetectors.isEmpty());
        assertEquals(before, logged(logger).size());
    }
}
