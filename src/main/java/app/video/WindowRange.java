/*
 * Immutable start and end pair that TimeWindowSource caches.
 */
package app.video;

public final class WindowRange {
    public final long start;
    public final long end;

    public WindowRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
