package app.video;

/**
 * The screen of the user's own (DIY) stickers, which the DIY items adapter's listener
 * (StickerDiyRef) points back at. No file shows a member of it.
 */
public final class StickerDiyController {
}
