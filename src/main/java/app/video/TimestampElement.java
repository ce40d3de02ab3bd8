/*
 * Element holding an offset, a timestamp and a BlockMargins source copied from a TimestampBuilder;
 * all three remain mutable.
 */
package app.video;

public final class TimestampElement extends Element implements BlockModel {
    public long offset;
    public BlockMargins source;
    public long timestamp;

    public TimestampElement(final TimestampBuilder timestampBuilder) {
        super(timestampBuilder);
        this.offset = timestampBuilder.offset;
        this.timestamp = timestampBuilder.timestamp;
        this.source = timestampBuilder.source;
    }
}
