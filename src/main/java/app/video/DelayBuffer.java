package app.video;

import android.os.Handler;
import android.os.Looper;

import java.util.PriorityQueue;

/**
 * Holds a live broadcast's items back and hands each on in time order: the next item is due as
 * long after the one before as their times are apart.
 */
public final class DelayBuffer {
    public final PriorityQueue<DelayedItem> queue = new PriorityQueue<>((a, b) -> Long.compare(a.time, b.time));
    /** The time of the item handed on last. */
    public long currentTime;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Hands on the next due item after delayMs, on the main thread. */
    public static void scheduleAfter(DelayBuffer buffer, long delayMs) {
        buffer.handler.postDelayed(new DelayBufferTask(buffer), delayMs);
    }
}
