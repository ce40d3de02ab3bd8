package app.video;

/**
 * Runnable that releases the head DelayedItem of a DelayBuffer and schedules the next run after
 * the time gap to the following item.
 */
public final class DelayBufferTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.delaybuffer.DelayBuffer$1";
    public final DelayBuffer buffer;

    public DelayBufferTask(final DelayBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void run() {
        DelayedItem item;
        DelayedItem next;

        // Poll, delivery and peek all happen under the queue lock, and onItemReady runs while that
        // lock is still held.
        synchronized (this.buffer.queue) {
            item = (DelayedItem) this.buffer.queue.poll();

            if (item != null) {
                this.buffer.currentTime = item.time;
                item.target.onItemReady(item.payload);
                next = (DelayedItem) this.buffer.queue.peek();

                if (next != null) {
                    // Items at times 1000 and 1400 give a delay of 400. Once the queue is empty,
                    // nothing further is scheduled.
                    DelayBuffer.scheduleAfter(this.buffer, next.time - item.time);
                }
            }
        }
    }
}
