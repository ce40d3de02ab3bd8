package app.video;

/**
 * How a sticker image is requested: its size in pixels (-2 for the display's), whether it renders
 * progressively, and its background colour.
 */
public final class StickerImageConfig {
    public int width;
    public int height;
    public boolean progressiveEnabled;
    public int backgroundColor;
}
