/*
 * Holds the fields that every message kind shares. It starts blank for a new message, or copies
 * them from an existing ThreadViewMessage so that a subclass's build() can make a changed copy.
 * putMetadata returns the builder, so calls can be chained.
 */
package app.video;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the values of a message; each kind of message has its builder.
 */
public abstract class AttachmentBuilder {
    public String messageKey;
    public String alternateKey;
    public String offlineMessageId;
    public int sequence;
    public long timestamp;
    public boolean outgoing;
    /**
     * This map is never replaced. The copying constructor adds the source's entries with putAll,
     * so later puts change only this builder's map and not the message's.
     */
    public final Map<Object, Object> metadata = new HashMap<>();

    protected AttachmentBuilder() {
    }

    protected AttachmentBuilder(ThreadViewMessage message) {
        this.messageKey = message.messageKey;
        this.alternateKey = message.alternateKey;
        this.offlineMessageId = message.offlineMessageId;
        this.sequence = message.sequence;
        this.timestamp = message.timestamp;
        this.outgoing = message.outgoing;
        this.metadata.putAll(message.metadata);
    }

    public abstract ThreadViewMessage build();

    public AttachmentBuilder putMetadata(Object key, Object value) {
        this.metadata.put(key, value);
        return this;
    }
}
