package app.video;

/**
 * An annotation's text as it is shown: plain or styled (spans, links).
 */
public final class AnnotationContent {
    public final CharSequence text;

    public AnnotationContent(CharSequence text) {
        this.text = text;
    }
}
