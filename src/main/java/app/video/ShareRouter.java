package app.video;

/**
 * Decides whether a shared message goes on to be sent (true) or is dropped.
 */
public interface ShareRouter {
    boolean route(AttachmentBuilder message);
}
