package app.video;

/**
 * A view that draws the borders of an AnnotationStyle around itself.
 */
public interface ColorTarget {
    void setColors(AnnotationStyle colors);
}
