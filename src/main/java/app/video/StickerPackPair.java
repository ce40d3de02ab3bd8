/*
 * Pairs a keyboard view with one pack view model, both fixed at construction.
 */
package app.video;

public final class StickerPackPair {
    public final StickerKeyboardView host;
    public final StickerPackViewModel packItem;

    public StickerPackPair(final StickerKeyboardView host, final StickerPackViewModel packItem) {
        this.host = host;
        this.packItem = packItem;
    }
}
