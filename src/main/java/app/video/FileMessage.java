package app.video;

/**
 * A message that carries a file (its path or uri) and the text sent with it.
 */
public final class FileMessage extends ThreadViewMessage {
    public final String file;
    public final CharSequence text;

    public FileMessage(FileAttachmentBuilder builder) {
        super(builder);
        this.file = builder.file;
        this.text = builder.text;
    }

    @Override
    public final AttachmentBuilder toBuilder() {
        return new FileAttachmentBuilder(this);
    }
}
