/*
 * Thread-view message for a sticker; it adds a sticker id to the common message fields and
 * includes that id in equality, hashing, copying to a builder and toString.
 */
package app.video;

import com.facebook.common.stringformat.StringFormatUtil;

public final class StickerMessage extends ThreadViewMessage {
    public final String stickerId;

    public StickerMessage(StickerMessageBuilder builder) {
        super(builder);
        this.stickerId = builder.stickerId;
    }

    @Override
    public final AttachmentBuilder toBuilder() {
        return new StickerMessageBuilder(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StickerMessage)) {
            return false;
        }
        // stickerId is used without a null check; StickerMessageFactory rejects a null id through
        // checkNotNull before building.
        if (this.stickerId.equals(((StickerMessage) other).stickerId) && super.equals(other)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (super.hashCode() * 31) + this.stickerId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatUtil.formatStrLocaleSafe("[StickerMessage stickerId=%s super=%s]", this.stickerId, super.toString());
    }
}
