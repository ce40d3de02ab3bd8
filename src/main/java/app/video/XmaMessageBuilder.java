/*
 * Mutable staging for XmaMessage fields. Every field, including callToActions, starts null. The
 * copy constructor takes each field by reference from an existing message, so a message can be
 * changed through toBuilder and then rebuilt with build.
 */
package app.video;

import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

public final class XmaMessageBuilder extends AttachmentBuilder {
    public Photo photo;
    public String title;
    public String description;
    public String footer;
    public String textMessage;
    public String url;
    public ImmutableList callToActions;

    public XmaMessageBuilder() {
    }

    public XmaMessageBuilder(XmaMessage XmaMessage) {
        super(XmaMessage);
        this.photo = XmaMessage.photo;
        this.title = XmaMessage.title;
        this.description = XmaMessage.description;
        this.footer = XmaMessage.footer;
        this.textMessage = XmaMessage.textMessage;
        this.url = XmaMessage.url;
        this.callToActions = XmaMessage.callToActions;
    }

    @Override
    public final XmaMessage build() {
        return new XmaMessage(this);
    }
}
