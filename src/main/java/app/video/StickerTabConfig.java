package app.video;

/** A sticker tab's settings: the sticker it opens at (may be null). */
public final class StickerTabConfig {
    public final String stickerId;

    public StickerTabConfig(String stickerId) {
        this.stickerId = stickerId;
    }
}
