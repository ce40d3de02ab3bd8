package app.video;

/**
 * Metadata of a message that shows another message with it (kept under MessageHolderKey).
 */
public final class MessageHolder {
    public final Message2 message;

    public MessageHolder(Message2 message) {
        this.message = message;
    }
}
