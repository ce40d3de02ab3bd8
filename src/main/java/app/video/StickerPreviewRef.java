package app.video;

public final class StickerPreviewRef {
    public final StickerKeyboard host;

    /**
     * Holds a fixed reference to its owning keyboard.
     */
    public StickerPreviewRef(final StickerKeyboard host) {
        this.host = host;
    }
}
