/*
 * Tests DelayBufferTask's release of a DelayBuffer's queued items. Items are queued out of order,
 * and one run of the task passes on the earliest at once. Each later item is then scheduled on the
 * main looper by its time gap from the one before it.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A delay buffer hands its items on in time order, each as far after the last as their times are apart. */
@RunWith(RobolectricTestRunner.class)
public class DelayBufferTaskTest {
    /**
     * The target is the callback each item is handed to; here every item goes into the same
     * received list.
     */
    private static DelayedItem item(long time, DelayedItem.Target target, Object payload) {
        DelayedItem item = new DelayedItem();
        item.time = time;
        item.target = target;
        item.payload = payload;
        return item;
    }

    @Test
    public void itemsArriveSpacedByTheirTimes() {
        List<Object> received = new ArrayList<>();
        DelayBuffer buffer = new DelayBuffer();
        // The later item is queued first, so delivery order must come from the items' times.
        buffer.queue.add(item(1250, received::add, "second"));
        buffer.queue.add(item(1000, received::add, "first"));

        new DelayBufferTask(buffer).run();
        assertEquals(List.of("first"), received);
        // currentTime follows the time of the last item handed on.
        assertEquals(1000, buffer.currentTime);

        // The gap is 1250 − 1000 = 250 ms: at 249 ms the second item is still held, and one more
        // millisecond releases it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(249));
        assertEquals(1, received.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("first", "second"), received);
        assertEquals(1250, buffer.currentTime);
    }
}
