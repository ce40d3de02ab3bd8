package app.video;

public final class StickerKeyboardRef {
    public final StickerKeyboard host;

    /**
     * Holds a fixed reference to the keyboard it was built for.
     */
    public StickerKeyboardRef(final StickerKeyboard host) {
        this.host = host;
    }
}
