/*
 * Collects a text message's values; the copying constructor and build let a TextMessage turn into
 * an edited copy of itself.
 */
package app.video;

/**
 * Collects the values of a text message.
 */
public final class TextAttachmentBuilder extends AttachmentBuilder {
    public CharSequence text;
    public Integer componentType;

    public TextAttachmentBuilder() {
    }

    /**
     * After the base constructor copies the shared message fields, this copies the text and its
     * component type.
     */
    public TextAttachmentBuilder(TextMessage message) {
        super(message);
        this.text = message.text;
        this.componentType = message.componentType;
    }

    @Override
    public final TextMessage build() {
        return new TextMessage(this);
    }
}
