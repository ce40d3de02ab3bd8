/*
 * Pairs a width and height with an ImageSize; the fields are final, and the values are not
 * checked.
 */
package app.video;

public final class SizeSpec {
    public final int width;
    public final int height;
    public final ImageSize imageSize;

    public SizeSpec(int width, int height, ImageSize imageSize) {
        this.width = width;
        this.height = height;
        this.imageSize = imageSize;
    }
}
