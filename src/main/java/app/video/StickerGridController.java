package app.video;

/**
 * A sticker grid's controller, as StickerGridControllerHolder holds it. No file shows a member of it.
 */
public final class StickerGridController {
}
