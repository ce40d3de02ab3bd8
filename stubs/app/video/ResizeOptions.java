package app.video;

/**
 * Stand-in for the image pipeline's resize options (outside code): the size to decode an image at.
 */
public final class ResizeOptions {
    public final int width;
    public final int height;

    public ResizeOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
