package app.video;

/**
 * Collects a compound message's base fields and parts; build() makes the CompoundMessage.
 */
public final class CompoundMessageBuilder extends AttachmentBuilder {
    public PhotoMessage photoMessage;

    public CompoundMessageBuilder() {
    }

    public CompoundMessageBuilder(CompoundMessage message) {
        super(message);
        this.photoMessage = message.photoMessage;
    }

    @Override
    public final CompoundMessage build() {
        return new CompoundMessage(this);
    }
}
