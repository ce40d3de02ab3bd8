/*
 * Wraps a DIY controller reference in a final field; no behavior.
 */
package app.video;

public final class StickerDiyRef {
    public final StickerDiyController host;

    public StickerDiyRef(final StickerDiyController host) {
        this.host = host;
    }
}
