/*
 * Builder that produces StoryReplyMessage. The copy constructor maps title to messageKey,
 * expirationTime to timestampMs and isMontageShare to isEdited, and build turns the builder back
 * into a StoryReplyMessage. The no-argument form leaves isEdited false and the other fields unset.
 */
package app.video;

import com.facebook.youth.threadview.model.photo.Photo;

public final class SinglePhotoMessageBuilder extends AttachmentBuilder {
    public boolean isEdited = false;
    public String messageKey;
    public String text;
    public Photo photo;
    public long timestampMs;

    public SinglePhotoMessageBuilder(StoryReplyMessage storyReplyMessage) {
        super(storyReplyMessage);
        this.messageKey = storyReplyMessage.title;
        this.text = storyReplyMessage.text;
        this.photo = storyReplyMessage.photo;
        this.timestampMs = storyReplyMessage.expirationTime;
        this.isEdited = storyReplyMessage.isMontageShare;
    }

    public SinglePhotoMessageBuilder() {
        this.isEdited = false;
    }

    @Override
    public final StoryReplyMessage build() {
        return new StoryReplyMessage(this);
    }
}
