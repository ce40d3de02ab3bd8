package app.video;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;

/**
 * A message of a thread as the thread view shows it: its keys, order, time, direction and the
 * metadata that decorators attach to it. Subclasses add what their kind of message carries.
 */
public abstract class ThreadViewMessage {
    public final String messageKey;
    public final String alternateKey;
    public final String offlineMessageId;
    public final int sequence;
    public final long timestamp;
    public final boolean outgoing;
    public final ImmutableMap<Object, Object> metadata;

    protected ThreadViewMessage(AttachmentBuilder builder) {
        this.messageKey = builder.messageKey;
        this.alternateKey = builder.alternateKey;
        this.offlineMessageId = builder.offlineMessageId;
        this.sequence = builder.sequence;
        this.timestamp = builder.timestamp;
        this.outgoing = builder.outgoing;
        this.metadata = ImmutableMap.copyOf(builder.metadata);
    }

    /** A builder holding this message's values, to make a changed copy. */
    public abstract AttachmentBuilder toBuilder();

    public Object getMetadata(Object key) {
        return this.metadata.get(key);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ThreadViewMessage)) {
            return false;
        }
        ThreadViewMessage other = (ThreadViewMessage) o;
        return Objects.equal(this.messageKey, other.messageKey) && Objects.equal(this.alternateKey, other.alternateKey) && Objects.equal(this.offlineMessageId, other.offlineMessageId) && this.sequence == other.sequence && this.timestamp == other.timestamp && this.outgoing == other.outgoing && this.metadata.equals(other.metadata);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.messageKey, this.alternateKey, this.offlineMessageId, this.sequence, this.timestamp, this.outgoing, this.metadata);
    }

    @Override
    public String toString() {
        return "[key=" + this.messageKey + ", sequence=" + this.sequence + ", timestamp=" + this.timestamp + ", outgoing=" + this.outgoing + "]";
    }
}
