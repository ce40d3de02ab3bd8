/*
 * Builder for UnknownMessage whose serverMessageString starts as "". The copy constructor takes
 * the string and the common fields from an existing message, so toBuilder and build round-trip.
 */
package app.video;

public final class UnknownMessageBuilder extends AttachmentBuilder {
    public String serverMessageString = "";

    public UnknownMessageBuilder(UnknownMessage unknownMessage) {
        super(unknownMessage);
        this.serverMessageString = unknownMessage.serverMessageString;
    }

    public UnknownMessageBuilder() {}

    @Override
    public final UnknownMessage build() {
        return new UnknownMessage(this);
    }
}
