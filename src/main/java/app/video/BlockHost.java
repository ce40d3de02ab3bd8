package app.video;

/**
 * Holds the event bus that InlineCtaBusClickListener posts its click events on.
 */
public final class BlockHost {
    public BlockEventBus eventBus;
}
