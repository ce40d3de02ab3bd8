package app.video;

/**
 * Builds the timestamp block of an article's header (block type 316, drawn by
 * TimedLithoBlockFactory). TimedLithoBlock reads timestamp as the block's expiration: an
 * assumption, as BlockBuilder's primary/secondary times are not joined to these fields.
 */
public final class TimestampBuilder extends ElementBuilder {
    public long offset;
    public long timestamp;
    public BlockMargins source;

    public TimestampBuilder() {
        super(316);
    }
}
