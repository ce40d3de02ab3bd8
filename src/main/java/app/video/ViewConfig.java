package app.video;

/**
 * A block's layout: the spacing on its four sides, alignment, width type and the flags of what
 * the block supports.
 */
public class ViewConfig implements ElementSource {
    private final BlockMargins bounds;
    private final Integer alignment;
    private final Integer widthType;
    public final int supports;

    public ViewConfig(BlockMargins bounds, Integer alignment, Integer widthType, int supports) {
        this.bounds = bounds;
        this.alignment = alignment;
        this.widthType = widthType;
        this.supports = supports;
    }

    @Override
    public final BlockMargins getBounds() {
        return this.bounds;
    }

    @Override
    public final Integer getAlignment() {
        return this.alignment;
    }

    @Override
    public final Integer getWidthType() {
        return this.widthType;
    }
}
