/*
 * Holds the fixed size and padding that each sticker grid cell is created with.
 * StickerItemsAdapter applies the width, height and four paddings in onCreateViewHolder.
 */
package app.video;

/**
 * Grid layout parameters.
 */
public final class StickerItemLayout {
    public final int width;
    public final int height;
    public final int spacing;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    /**
     * The arguments run spacing, left, right, top, bottom, width, height. That differs from
     * setPadding's left, top, right, bottom order, so match callers to the names.
     */
    public StickerItemLayout(
        final int spacing,
        final int paddingLeft,
        final int paddingRight,
        final int paddingTop,
        final int paddingBottom,
        final int width,
        final int height) {
      this.spacing = spacing;
      this.paddingLeft = paddingLeft;
      this.paddingRight = paddingRight;
      this.paddingTop = paddingTop;
      this.paddingBottom = paddingBottom;
      this.width = width;
      this.height = height;
    }
}
