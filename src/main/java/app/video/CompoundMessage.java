package app.video;

/**
 * A message sent as several parts at once; each part present is handled as a message of its own
 * (the photo part by PhotoWrapperAdapter).
 */
public final class CompoundMessage extends ThreadViewMessage {
    public final PhotoMessage photoMessage;

    public CompoundMessage(CompoundMessageBuilder builder) {
        super(builder);
        this.photoMessage = builder.photoMessage;
    }

    @Override
    public final AttachmentBuilder toBuilder() {
        return new CompoundMessageBuilder(this);
    }
}
