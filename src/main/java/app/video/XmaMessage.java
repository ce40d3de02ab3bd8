/*
 * Rich shared-content message carrying a photo, title, description, footer, text, link and a list
 * of call-to-actions on top of ThreadViewMessage's common fields. XmaMessageAdapter fills an
 * XmaMessageBuilder and builds it, and toBuilder copies every field back for edits. equals and
 * hashCode extend the superclass versions with all seven fields.
 */
package app.video;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

public final class XmaMessage extends ThreadViewMessage {
    /**
     * The fields are public and not final, so they can be reassigned after construction, and that
     * changes the hashCode result.
     */
    public Photo photo;
    public String title;
    public String description;
    public String footer;
    public String textMessage;
    public String url;
    public ImmutableList callToActions;

    public XmaMessage(XmaMessageBuilder XmaMessageBuilder) {
        super(XmaMessageBuilder);
        this.photo = XmaMessageBuilder.photo;
        this.title = XmaMessageBuilder.title;
        this.description = XmaMessageBuilder.description;
        this.footer = XmaMessageBuilder.footer;
        this.textMessage = XmaMessageBuilder.textMessage;
        this.url = XmaMessageBuilder.url;
        this.callToActions = XmaMessageBuilder.callToActions;
    }

    @Override
    public final AttachmentBuilder toBuilder() {
        return new XmaMessageBuilder(this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            // The exact class is compared before super.equals; the field checks below run only
            // when both pass.
            if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
                return false;
            }
            XmaMessage XmaMessage = (XmaMessage) obj;
            Photo photo = this.photo;
            // The photos match when both are null or this photo equals the other's.
            if ((photo != null && photo.equals(XmaMessage.photo)) || (photo == null && XmaMessage.photo == null)) {
                // Both lists null counts as a match; only one null, or unequal contents, returns
                // false.
                if (this.callToActions != null || XmaMessage.callToActions != null) {
                    if (this.callToActions == null || XmaMessage.callToActions == null || !this.callToActions.equals(XmaMessage.callToActions)) {
                        return false;
                    }
                }
                // All five strings are compared with StringUtil.equal, and any mismatch returns
                // false.
                if (!(StringUtil.equal(this.title, XmaMessage.title) && StringUtil.equal(this.description, XmaMessage.description) && StringUtil.equal(this.footer, XmaMessage.footer) && StringUtil.equal(this.textMessage, XmaMessage.textMessage) && StringUtil.equal(this.url, XmaMessage.url))) {
                    return false;
                }
            } else {
                return false;
            }
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each non-null field folds in as hash times 31 plus its own hash, while null fields are
        // skipped. Example: super hash 1 and only title "a" (hash 97) gives 1*31+97 = 128.
        int hashCode = super.hashCode();
        int i = 31;
        Photo photo = this.photo;
        if (photo != null) {
            hashCode = (hashCode * i) + photo.hashCode();
        }
        String str = this.title;
        if (str != null) {
            hashCode = (hashCode * i) + str.hashCode();
        }
        str = this.description;
        if (str != null) {
            hashCode = (hashCode * i) + str.hashCode();
        }
        str = this.footer;
        if (str != null) {
            hashCode = (hashCode * i) + str.hashCode();
        }
        str = this.textMessage;
        if (str != null) {
            hashCode = (hashCode * i) + str.hashCode();
        }
        str = this.url;
        if (str != null) {
            hashCode = (hashCode * i) + str.hashCode();
        }
        ImmutableList immutableList = this.callToActions;
        if (immutableList == null) {
            return hashCode;
        }
        return (hashCode * 31) + immutableList.hashCode();
    }

    @Override
    public final String toString() {
        // The footer is printed under the label "source", and the call-to-action list is not
        // printed.
        return StringFormatUtil.formatStrLocaleSafe("[FreddieXMAMessage photo=%s title=%s description=%s source=%s textMessage=%s url=%s super=%s]", this.photo, this.title, this.description, this.footer, this.textMessage, this.url, super.toString());
    }
}
