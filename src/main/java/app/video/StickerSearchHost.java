package app.video;

/**
 * What a sticker search header searches for: the keyboard whose search results it fills.
 */
public final class StickerSearchHost {
    public final StickerKeyboardView keyboard;

    public StickerSearchHost(StickerKeyboardView keyboard) {
        this.keyboard = keyboard;
    }
}
