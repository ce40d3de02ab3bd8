package app.video;

public final class LoggingAnnotation extends AnnotationBase {
    public final AnnotationSource source;

    /**
     * Keeps the given source as is; null is not rejected.
     */
    public LoggingAnnotation(final AnnotationSource source) {
        this.source = source;
    }
}
