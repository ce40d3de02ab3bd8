package app.video;

/**
 * A block that shows its media as a slideshow.
 */
public interface SlideshowBlockModel extends BlockModel {
}
