/*
 * Wraps a DIY item holder; the adapter sets it as the image controller's listener.
 */
package app.video;

public final class StickerViewHolderRef {
    public final DiyItemViewHolder holder;

    public StickerViewHolderRef(final DiyItemViewHolder holder) {
        this.holder = holder;
    }
}
