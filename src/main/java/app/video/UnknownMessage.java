/*
 * Message holding only the common fields plus a server string, for content no typed message
 * covers. ServerMessageAdapter and FallbackMessageAdapter produce it through
 * UnknownMessageBuilder. Two instances are equal only when both the superclass fields and the
 * strings match. The hash is the super hash times 31 plus the string's hash.
 */
package app.video;

import com.facebook.common.stringformat.StringFormatUtil;

public final class UnknownMessage extends ThreadViewMessage {
    public final String serverMessageString;

    public UnknownMessage(UnknownMessageBuilder unknownMessageBuilder) {
        super(unknownMessageBuilder);
        this.serverMessageString = unknownMessageBuilder.serverMessageString;
    }

    @Override
    public final AttachmentBuilder toBuilder() {
        return new UnknownMessageBuilder(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof UnknownMessage)) {
                return false;
            }
            UnknownMessage unknownMessage = (UnknownMessage) obj;
            if (!super.equals(unknownMessage) || !this.serverMessageString.equals(unknownMessage.serverMessageString)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (super.hashCode() * 31) + this.serverMessageString.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatUtil.formatStrLocaleSafe("[UnknownMessage super=%s, ServerMessageString=%s]", super.toString(), this.serverMessageString);
    }
}
