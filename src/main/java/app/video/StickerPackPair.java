package app.video;

public final class StickerPackPair {
    public final StickerKeyboard host;
    public final StickerPackViewModel packItem;

    /**
     * Pairs a keyboard with one pack tab item; neither changes.
     */
    public StickerPackPair(final StickerKeyboard host, final StickerPackViewModel packItem) {
        this.host = host;
        this.packItem = packItem;
    }
}
