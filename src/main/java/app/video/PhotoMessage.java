/*
 * Message that carries an immutable photo list on top of ThreadViewMessage's common fields. It is
 * built from a PhotoMessageBuilder, and toBuilder hands it back to a builder for edits. equals,
 * hashCode and toString each extend the superclass versions with the photo list.
 */
package app.video;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

public final class PhotoMessage extends ThreadViewMessage {
    public final ImmutableList photos;

    public PhotoMessage(PhotoMessageBuilder photoMessageBuilder) {
        super(photoMessageBuilder);
        this.photos = photoMessageBuilder.photos;
    }

    @Override
    public final AttachmentBuilder toBuilder() {
        return new PhotoMessageBuilder(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof PhotoMessage)) {
                return false;
            }
            PhotoMessage photoMessage = (PhotoMessage) obj;
            // The photo lists are compared before super.equals, so differing photos short-circuit
            // the inherited comparison.
            if (!this.photos.equals(photoMessage.photos) || !super.equals(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is super hash times 31 plus the list hash, so both parts affect it.
        return (super.hashCode() * 31) + this.photos.hashCode();
    }

    @Override
    public final String toString() {
        // Only the first photo is described. For example, with two photos, only the thumbnail and
        // uri of element 0 appear.
        if (this.photos == null || this.photos.isEmpty()) {
            return StringFormatUtil.formatStrLocaleSafe("[mPhotos is null or empty for a photo message super=%s]", super.toString());
        }
        return StringFormatUtil.formatStrLocaleSafe("[PhotoMessage first photo thumbnail=%s uri=%s super=%s]", ((Photo) this.photos.get(0)).thumbnailUri, ((Photo) this.photos.get(0)).photoUri, super.toString());
    }
}
