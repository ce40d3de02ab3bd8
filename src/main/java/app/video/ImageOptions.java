package app.video;

/**
 * How a bitmap is decoded and drawn; DEFAULT keeps the source's own settings.
 */
public final class ImageOptions {
    public static final ImageOptions DEFAULT = new ImageOptions();
}
