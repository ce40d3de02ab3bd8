package app.video;

/**
 * Metadata of a message that shows another message with it (kept under MessageHolderKey).
 */
public final class MessageHolder {
    public final ThreadViewMessage message;

    public MessageHolder(ThreadViewMessage message) {
        this.message = message;
    }
}
