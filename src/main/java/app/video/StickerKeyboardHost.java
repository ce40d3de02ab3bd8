/*
 * Wraps the keyboard view so listeners can reach its overlay and results.
 */
package app.video;

public final class StickerKeyboardHost {
    public final StickerKeyboardView host;

    public StickerKeyboardHost(final StickerKeyboardView host) {
        this.host = host;
    }
}
