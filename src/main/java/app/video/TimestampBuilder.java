package app.video;

/**
 * Builds the timestamp block of an article's header (block type 316, drawn by
 * TimedLithoBlockFactory).
 */
public final class TimestampBuilder extends ElementBuilder {
    public long offset;
    public long timestamp;
    public TimestampSource2 source;

    public TimestampBuilder() {
        super(316);
    }
}
