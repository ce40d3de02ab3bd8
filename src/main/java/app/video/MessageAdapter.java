package app.video;

/**
 * Turns one kind of message into a builder of the message to send again; MessageAdapterRegistry
 * asks each adapter in turn.
 */
public interface MessageAdapter {
    boolean canHandle(ThreadViewMessage message);

    AttachmentBuilder buildMessage(ThreadViewMessage message);
}
