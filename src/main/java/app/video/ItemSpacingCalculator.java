package app.video;

/**
 * The space above an annotation stacked in a block's annotation list: none for the first, the
 * article's item spacing after another one.
 */
public final class ItemSpacingCalculator {
    private final DimensionProvider dimens;

    public ItemSpacingCalculator(InjectorLike injector) {
        this.dimens = DimensionProvider.get(injector);
    }

    public int computeSpacing(SpecProvider<?> previous, SpecProvider<?> next) {
        return previous == null ? 0 : this.dimens.getDimensionPixelSize(R.dimen.ham_spacing);
    }
}
