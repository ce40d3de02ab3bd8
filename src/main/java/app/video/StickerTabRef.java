package app.video;

public final class StickerTabRef {
    public final StickerKeyboard host;

    /**
     * Keeps a fixed reference to its owning keyboard.
     */
    public StickerTabRef(final StickerKeyboard host) {
        this.host = host;
    }
}
