/*
 * Wraps one grid controller reference in a final field; no behavior.
 */
package app.video;

public final class StickerGridControllerHolder {
    public final StickerGridController controller;

    public StickerGridControllerHolder(final StickerGridController controller) {
        this.controller = controller;
    }
}
