package app.video;

/**
 * A sticker grid's controller, as StickerControllerHolder2 holds it. No file shows a member of it.
 */
public final class StickerGridController {
}
