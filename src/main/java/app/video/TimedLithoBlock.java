/*
 * Litho presenter that binds a TimestampElement only while the clock reads earlier than the
 * element's timestamp, using a clock and a dimension provider set in field initializers.
 */
package app.video;

public final class TimedLithoBlock extends LithoPresenterBase {
    public DimensionProvider dimensionProvider = DimensionProvider.getInstance(ServiceLocator.get(getContext()));
    public Clock timeSource = CheckoutFragmentRegistry.getClock();

    // Binds only while the element's expiration time has not been reached.
    @Override
    public final void bindModel(BlockModel blockModel) {
        TimestampElement timestampElement = (TimestampElement) blockModel;
        // The comparison is strictly less than: with now at 1000 and a timestamp of 1000, nothing
        // is bound.
        if (this.timeSource.now() < timestampElement.timestamp) {
            super.bindModel(timestampElement);
        }
    }

    public TimedLithoBlock(LithoViewHolder lithoViewHolder) {
        super(lithoViewHolder);
    }
}
