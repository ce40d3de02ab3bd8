/*
 * Builder for PhotoMessage whose photo list starts empty. The copy constructor takes the message's
 * list and the superclass fields, so toBuilder followed by build reconstructs the message.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class PhotoMessageBuilder extends AttachmentBuilder {
    public ImmutableList photos = ImmutableList.of();

    public PhotoMessageBuilder() {}

    public PhotoMessageBuilder(PhotoMessage photoMessage) {
        super(photoMessage);
        this.photos = photoMessage.photos;
    }

    @Override
    public final PhotoMessage build() {
        return new PhotoMessage(this);
    }
}
