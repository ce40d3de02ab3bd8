package app.video;

/**
 * A drawable that redraws itself for a new size when LayoutUtils resizes it.
 */
public interface Resizable {
    void resize(int width, int height);
}
