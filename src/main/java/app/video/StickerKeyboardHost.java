package app.video;

public final class StickerKeyboardHost {
    public final StickerKeyboard host;

    /**
     * Wraps the keyboard. Listeners reach searchOverlay and searchResults through host.
     */
    public StickerKeyboardHost(final StickerKeyboard host) {
        this.host = host;
    }
}
