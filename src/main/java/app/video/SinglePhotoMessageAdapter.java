/*
 * Rebuilds a StoryReplyMessage as a SinglePhotoMessageBuilder. After MessageMapper fills the
 * common fields, text and photo are copied, title is mapped to messageKey, and expirationTime to
 * timestampMs. canHandle accepts only StoryReplyMessage instances.
 */
package app.video;

public final class SinglePhotoMessageAdapter implements MessageAdapter {
    private final MessageMapper mapper;

    public SinglePhotoMessageAdapter(InjectorContext context) {
        this.mapper = MessageMapper.getInstance(context);
    }

    @Override
    public AttachmentBuilder buildMessage(ThreadViewMessage message) {
        StoryReplyMessage storyReplyMessage = (StoryReplyMessage) message;
        MessageMapper messageMapper = this.mapper;
        SinglePhotoMessageBuilder singlePhotoMessageBuilder = new SinglePhotoMessageBuilder();
        messageMapper.populateBuilder(singlePhotoMessageBuilder, message, null);
        singlePhotoMessageBuilder.text = storyReplyMessage.text;
        singlePhotoMessageBuilder.photo = storyReplyMessage.photo;
        singlePhotoMessageBuilder.messageKey = storyReplyMessage.title;
        singlePhotoMessageBuilder.timestampMs = storyReplyMessage.expirationTime;
        // isEdited is not set here, so it keeps the builder's false default; the copy constructor
        // in SinglePhotoMessageBuilder takes it from isMontageShare instead.
        return singlePhotoMessageBuilder;
    }

    @Override
    public boolean canHandle(ThreadViewMessage message) {
        return message instanceof StoryReplyMessage;
    }
}
