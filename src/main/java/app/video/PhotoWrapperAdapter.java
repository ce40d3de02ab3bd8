/*
 * Handles a CompoundMessage that carries a photo message by passing that inner PhotoMessage to its
 * own PhotoMessageAdapter. The result is a PhotoMessageBuilder for the inner photo, not for the
 * compound message.
 */
package app.video;

public final class PhotoWrapperAdapter implements MessageAdapter {
    private final PhotoMessageAdapter photoAdapter;

    public PhotoWrapperAdapter(InjectorContext context) {
        this.photoAdapter = new PhotoMessageAdapter(context);
    }

    @Override
    public AttachmentBuilder buildMessage(ThreadViewMessage message) {
        return this.photoAdapter.buildMessage(((CompoundMessage) message).photoMessage);
    }

    @Override
    public boolean canHandle(ThreadViewMessage message) {
        // The null check keeps buildMessage from passing a null inner message on.
        return (message instanceof CompoundMessage) && ((CompoundMessage) message).photoMessage != null;
    }
}
