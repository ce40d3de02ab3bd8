package app.video;

/**
 * Base of the rich-document event bus subscribers that act on the block adapter.
 */
public abstract class AnnotationBase extends EventSubscriber {
}
