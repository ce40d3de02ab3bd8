package app.video;

/**
 * The size in pixels of one image of a page, as the integrity script measured it.
 */
public final class ImageDimensions {
    public final int width;
    public final int height;

    public ImageDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
