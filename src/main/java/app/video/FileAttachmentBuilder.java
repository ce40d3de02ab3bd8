package app.video;

/**
 * Collects the values of a message that carries a file (its path or uri) and the text sent with
 * it.
 */
public final class FileAttachmentBuilder extends AttachmentBuilder {
    public String file;
    public CharSequence text;

    public FileAttachmentBuilder() {
    }

    public FileAttachmentBuilder(FileMessage message) {
        super(message);
        this.file = message.file;
        this.text = message.text;
    }

    @Override
    public final FileMessage build() {
        return new FileMessage(this);
    }
}
