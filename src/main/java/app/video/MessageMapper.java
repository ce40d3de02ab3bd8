package app.video;

import java.util.Map;

/**
 * Copies the values every message shares (keys, order, time, direction, metadata) into the
 * builder of another message.
 */
public final class MessageMapper {
    private static final MessageMapper INSTANCE = new MessageMapper();

    public static MessageMapper getInstance(InjectorContext context) {
        return INSTANCE;
    }

    /** Fills the builder from the message, then adds the extra metadata when there is some. */
    public void populateBuilder(AttachmentBuilder builder, ThreadViewMessage message, Map<Object, Object> extraMetadata) {
        builder.messageKey = message.messageKey;
        builder.alternateKey = message.alternateKey;
        builder.offlineMessageId = message.offlineMessageId;
        builder.sequence = message.sequence;
        builder.timestamp = message.timestamp;
        builder.outgoing = message.outgoing;
        builder.metadata.putAll(message.metadata);
        if (extraMetadata != null) {
            builder.metadata.putAll(extraMetadata);
        }
    }
}
