package app.video;

/**
 * An element without an id of its own.
 */
public abstract class AnonymousElement extends Element {
    public AnonymousElement(ElementBuilder elementBuilder) {
        super(elementBuilder);
    }
}
