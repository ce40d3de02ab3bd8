package app.video;

/**
 * Kinds of a message's image attachment: not an image, a still image or an animated one.
 */
public final class ImageType {
    public static final Integer NONE = 0, STATIC = 1, ANIMATED = 2;

    private ImageType() {
    }
}
