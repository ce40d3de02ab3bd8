/*
 * A read-only view of a width, a height and ImageOptions.
 */
package app.video;

public interface SizedBitmapSource {
    ImageOptions getImageOptions();

    int getHeight();

    int getWidth();
}
