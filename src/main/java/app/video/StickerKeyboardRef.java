/*
 * Wraps a keyboard view reference in a final field; no behavior.
 */
package app.video;

public final class StickerKeyboardRef {
    public final StickerKeyboardView host;

    public StickerKeyboardRef(final StickerKeyboardView host) {
        this.host = host;
    }
}
