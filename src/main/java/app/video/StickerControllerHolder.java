/*
 * Holds the StickerController that LongPressListener uses when a list item is long-pressed.
 */
package app.video;

public final class StickerControllerHolder {
    public final StickerController controller;

    public StickerControllerHolder(StickerController stickerController) {
        this.controller = stickerController;
    }
}
