/*
 * A text message carries its text and component type on top of the shared message fields, built
 * from a TextAttachmentBuilder and back into one.
 */
package app.video;

/**
 * A message of text.
 */
public final class TextMessage extends ThreadViewMessage {
    public final CharSequence text;
    public final Integer componentType;

    public TextMessage(TextAttachmentBuilder builder) {
        super(builder);
        this.text = builder.text;
        this.componentType = builder.componentType;
    }

    /**
     * Returns a builder prefilled with this message, so a caller can change fields and build a new
     * copy.
     */
    @Override
    public final AttachmentBuilder toBuilder() {
        return new TextAttachmentBuilder(this);
    }
}
