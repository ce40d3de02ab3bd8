/*
 * Wraps a keyboard view reference for preview callbacks; no behavior.
 */
package app.video;

public final class StickerPreviewRef {
    public final StickerKeyboardView host;

    public StickerPreviewRef(final StickerKeyboardView host) {
        this.host = host;
    }
}
