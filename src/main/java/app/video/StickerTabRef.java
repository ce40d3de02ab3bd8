/*
 * Wraps a keyboard view reference for tab callbacks; no behavior.
 */
package app.video;

public final class StickerTabRef {
    public final StickerKeyboardView host;

    public StickerTabRef(final StickerKeyboardView host) {
        this.host = host;
    }
}
