/*
 * Rebuilds a StickerMessage as a StickerMessageBuilder: MessageMapper fills the common fields,
 * then the sticker id is copied. canHandle accepts only StickerMessage instances.
 */
package app.video;

public final class GenericMessageAdapter implements MessageAdapter {
    private final MessageMapper mapper;

    public GenericMessageAdapter(InjectorContext context) {
        this.mapper = MessageMapper.getInstance(context);
    }

    @Override
    public AttachmentBuilder buildMessage(ThreadViewMessage message) {
        // The cast relies on canHandle having accepted the message first; any other type throws
        // ClassCastException.
        StickerMessage stickerMessage = (StickerMessage) message;
        MessageMapper messageMapper = this.mapper;
        StickerMessageBuilder stickerMessageBuilder = new StickerMessageBuilder();
        messageMapper.populateBuilder(stickerMessageBuilder, message, null);
        stickerMessageBuilder.stickerId = stickerMessage.stickerId;
        return stickerMessageBuilder;
    }

    @Override
    public boolean canHandle(ThreadViewMessage message) {
        return message instanceof StickerMessage;
    }
}
