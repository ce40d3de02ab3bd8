/*
 * Event carrying a single long timestamp.
 */
package app.video;

public final class TimestampHolder implements Event {
    public final long timestamp;

    public TimestampHolder(long timestamp2) {
        this.timestamp = timestamp2;
    }
}
