/*
 * Wraps a keyboard view reference for pager callbacks; no behavior.
 */
package app.video;

public final class StickerPagerRef {
    public final StickerKeyboardView host;

    public StickerPagerRef(final StickerKeyboardView host) {
        this.host = host;
    }
}
