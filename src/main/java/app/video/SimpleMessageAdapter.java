/*
 * Rebuilds a FileMessage as a FileAttachmentBuilder: MessageMapper fills the common fields, then
 * the message's file object is carried over unchanged. canHandle accepts only FileMessage
 * instances.
 */
package app.video;

public final class SimpleMessageAdapter implements MessageAdapter {
    private final MessageMapper mapper;

    public SimpleMessageAdapter(InjectorContext context) {
        this.mapper = MessageMapper.getInstance(context);
    }

    @Override
    public AttachmentBuilder buildMessage(ThreadViewMessage message) {
        FileMessage fileMessage = (FileMessage) message;
        MessageMapper messageMapper = this.mapper;
        FileAttachmentBuilder fileAttachmentBuilder = new FileAttachmentBuilder();
        messageMapper.populateBuilder(fileAttachmentBuilder, message, null);
        fileAttachmentBuilder.file = fileMessage.file;
        return fileAttachmentBuilder;
    }

    @Override
    public boolean canHandle(ThreadViewMessage message) {
        return message instanceof FileMessage;
    }
}
