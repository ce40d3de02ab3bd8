/*
 * Mutable builder for StickerMessage; the copy constructor carries stickerId across, so calling
 * toBuilder and then build keeps it.
 */
package app.video;

public final class StickerMessageBuilder extends AttachmentBuilder {
    public String stickerId;

    public StickerMessageBuilder() {
    }

    public StickerMessageBuilder(StickerMessage message) {
        super(message);
        this.stickerId = message.stickerId;
    }

    @Override
    public final StickerMessage build() {
        return new StickerMessage(this);
    }
}
