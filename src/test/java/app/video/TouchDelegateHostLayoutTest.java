/*
 * Exercises the host layout that enlarges small tap targets. Once the host is attached, it is
 * expected to be in the registry. A tap just beside a small button inside a scroll view should
 * reach that button, and a tap far away should reach nothing. Replacing the content view should
 * remove the host from the registry again. Touches go through the touch helper, which dispatches
 * one synthetic event at the host.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchDelegateHostLayoutTest {

    /**
     * Builds a MotionEvent with equal down and event times and no meta state, and sends it through
     * the host's normal dispatch. It then recycles the event, because obtain() hands out pooled
     * instances.
     */
    private static void touch(View host, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        host.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aTapNextToASmallButtonClicksIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TouchDelegateHostLayout host = new TouchDelegateHostLayout(activity);
        View button = new View(activity);
        AtomicInteger clicks = new AtomicInteger();
        button.setOnClickListener(v -> clicks.incrementAndGet());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(20, 20);
        params.leftMargin = 100;
        params.topMargin = 100;
        // The screen's content scrolls: the scroll view takes the touches the host watches.
        FrameLayout content = new FrameLayout(activity);
        content.addView(button, params);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(content, new FrameLayout.LayoutParams(400, 2000));
        host.addView(scroll);
        activity.setContentView(host);
        // Idling the main looper runs work posted during attach and layout; only after that is the
        // host expected in the registry.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TouchDelegateRegistry.getInstance(null).hosts.contains(host));

        // 10 px left of the 20 px button: inside its 48 dp touch area.
        touch(host, MotionEvent.ACTION_DOWN, 90, 110);
        touch(host, MotionEvent.ACTION_UP, 90, 110);
        // A View performs its click by posting it on ACTION_UP, so the looper must be idled before
        // the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks.get());

        // Far from it: nothing is clicked.
        touch(host, MotionEvent.ACTION_DOWN, 300, 300);
        touch(host, MotionEvent.ACTION_UP, 300, 300);
        shadowOf(Looper.getMainLooper()).idle();
        // The count stays at 1, so the far tap clicked nothing.
        assertEquals(1, clicks.get());

        // Setting new content detaches the host from the window, which is expected to take it out
        // of the registry.
        activity.setContentView(new FrameLayout(activity));
        assertFalse(TouchDelegateRegistry.getInstance(null).hosts.contains(host));
    }
}
