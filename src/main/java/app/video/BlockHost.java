package app.video;

/**
 * Holds the event bus that InlineCtaClickListener2 posts its click events on.
 */
public final class BlockHost {
    public BlockEventBus eventBus;
}
