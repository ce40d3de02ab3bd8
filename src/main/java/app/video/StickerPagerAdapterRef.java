/*
 * Wraps a keyboard view reference for pager adapter callbacks; no behavior.
 */
package app.video;

public final class StickerPagerAdapterRef {
    public final StickerKeyboardView host;

    public StickerPagerAdapterRef(final StickerKeyboardView host) {
        this.host = host;
    }
}
