package app.video;

/**
 * The builder of an element that names where its content comes from.
 */
public abstract class SourcedElementBuilder extends ElementBuilder {
    /** The content's source, as a name. */
    public String source;

    public SourcedElementBuilder(final int type) {
        super(type);
    }
}
