/*
 * Thread-view message for a story reply or a montage share: reply text, an optional photo, a time
 * and a montage-share flag on top of the common fields. toBuilder copies it into a
 * SinglePhotoMessageBuilder.
 */
package app.video;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.youth.threadview.model.photo.Photo;

public final class StoryReplyMessage extends ThreadViewMessage {
    public final long expirationTime;
    public final boolean isMontageShare;
    public final Photo photo;
    public final String text;
    public final String title;

    public StoryReplyMessage(SinglePhotoMessageBuilder builder) {
        super(builder);
        // The builder's fields are renamed on the way in: messageKey becomes title, timestampMs
        // becomes expirationTime, and isEdited becomes isMontageShare.
        this.title = builder.messageKey;
        this.text = builder.text;
        this.photo = builder.photo;
        this.expirationTime = builder.timestampMs;
        this.isMontageShare = builder.isEdited;
    }

    @Override
    public final AttachmentBuilder toBuilder() {
        return new SinglePhotoMessageBuilder(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Photos are compared in a null-safe way: two null photos match, but a null and a non-null
        // photo do not. title takes no part in equality.
        if (!(other instanceof StoryReplyMessage) || !this.text.equals(((StoryReplyMessage) other).text) || ((this.photo == null || !this.photo.equals(((StoryReplyMessage) other).photo)) && (this.photo != null || ((StoryReplyMessage) other).photo != null))) {
            return false;
        }
        if (this.expirationTime != ((StoryReplyMessage) other).expirationTime || this.isMontageShare != ((StoryReplyMessage) other).isMontageShare || !super.equals(other)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced without a null check. Both producers set it non-null.
        int result = (super.hashCode() * 31) + this.text.hashCode();
        // A null photo leaves the hash as it is; expirationTime and isMontageShare are left out of
        // the hash.
        return this.photo != null ? (result * 31) + this.photo.hashCode() : result;
    }

    @Override
    public final String toString() {
        return StringFormatUtil.formatStrLocaleSafe("[StoryReplyMessage text=%s photo=%s expirationTime=%s isMontageShare=%s super=%s]", this.text, this.photo, Long.valueOf(this.expirationTime), Boolean.valueOf(this.isMontageShare), super.toString());
    }
}
