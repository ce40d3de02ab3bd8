package app.video;

/**
 * A block view that shows an annotation's content.
 */
public interface AnnotationBindable {
    void bindModel(AnnotationContent content);
}
