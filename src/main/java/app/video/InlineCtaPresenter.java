package app.video;

/**
 * Holds the injector scope from which InlineCtaClickListener looks up the block event bus.
 */
public final class InlineCtaPresenter {
    public ScopedProvider serviceProvider;
}
