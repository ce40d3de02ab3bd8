/*
 * Builds a story-reply message for a UserMessage that shares a montage. canHandle walks the nested
 * child trees down to the montage data and requires two non-empty strings and the "MontageShare"
 * type name. createMessage repeats the same walk using checkNotNull, so it relies on canHandle
 * having accepted the model first. The result is flagged through isEdited, which StoryReplyMessage
 * exposes as isMontageShare.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Preconditions;

public final class MontageShareFactory implements AttachmentFactory {
    /**
     * Scoped provider from which createMessage looks up the AttachmentHelper on every call,
     * instead of keeping one in a field.
     */
    private ScopedProvider provider;

    public MontageShareFactory(InjectorContext context) {
        this.provider = new ScopedProvider(1, context);
    }

    @Override
    public final ThreadViewMessage createMessage(Object baseModel, ThreadInfo threadInfo, FreddieMessengerParams messengerParams) {
        // Each checkNotNull throws NullPointerException if a level of the chain is absent;
        // canHandle has already checked these same levels.
        Object montageShareMessage = Preconditions.checkNotNull(GSTModelShape1S0000000.getChildTree((TypedTreeModel) baseModel, 7));
        Object sharedMessage = Preconditions.checkNotNull(GSTModelShape1S0000000.getChildTree((TypedTreeModel) montageShareMessage, 28));
        GSTModelShape1S0000000 montageData = Preconditions.checkNotNull(GSTModelShape1S0000000.getChildModel((TypedTreeModel) sharedMessage, 79));
        AttachmentHelper attachmentHelper = (AttachmentHelper) ServiceLocator.getService(0, 33208, this.provider);
        SinglePhotoMessageBuilder photoMessageBuilder = new SinglePhotoMessageBuilder();
        attachmentHelper.populateCommon(photoMessageBuilder, baseModel, threadInfo, messengerParams);
        TreeJNI interval = montageData.getModel(808);
        // The value is read as an int and widened to long, and a missing interval model gives 0.
        photoMessageBuilder.timestampMs = interval == null ? 0L : interval.getIntValue(767170141);
        GSTModelShape1S0000000 intervalModel = montageData.getModel(808);
        Photo photo = null;
        // Without a media model or a non-empty URL, the message carries a null photo. Otherwise
        // one URL serves as both the thumbnail and the full photo URI, and the display size equals
        // the original size.
        if (intervalModel != null) {
            GSTModelShape1S0000000 media = intervalModel.getModel(1564);
            if (media != null) {
                String photoUrl = media.getString(559);
                if (!StringUtil.isEmpty(photoUrl)) {
                    PhotoBuilder photoBuilder = new PhotoBuilder();
                    photoBuilder.thumbnailUri = photoUrl;
                    ModelUtils.checkNotEmpty(photoUrl, "thumbnailUri");
                    int height = media.getInt(163);
                    photoBuilder.originalHeight = height;
                    int width = media.getInt(56);
                    photoBuilder.originalWidth = width;
                    photoBuilder.photoUri = photoUrl;
                    ModelUtils.checkNotEmpty(photoUrl, "photoUri");
                    photoBuilder.width = width;
                    photoBuilder.height = height;
                    photo = new Photo(photoBuilder);
                }
            }
        }
        photoMessageBuilder.photo = photo;
        // canHandle already required the text and the key to be non-empty, so these checks pass on
        // the normal path.
        photoMessageBuilder.text = Preconditions.checkNotNull(montageData.getString(478));
        photoMessageBuilder.messageKey = Preconditions.checkNotNull(montageData.getString(497));
        photoMessageBuilder.isEdited = true;
        return new StoryReplyMessage(photoMessageBuilder);
    }

    @Override
    public final boolean canHandle(Object baseModel) {
        if (StringUtil.isEqual(TreeJNI.getTypeNameOf((TypedTreeModel) baseModel), "UserMessage")) {
            Object montageShareMessage = GSTModelShape1S0000000.getChildTree((TypedTreeModel) baseModel, 7);
            Object sharedMessage = montageShareMessage == null ? null : GSTModelShape1S0000000.getChildTree((TypedTreeModel) montageShareMessage, 28);
            if (sharedMessage != null) {
                GSTModelShape1S0000000 montageData = GSTModelShape1S0000000.getChildModel((TypedTreeModel) sharedMessage, 79);
                // The checks stop at the first missing level, so a model without the shared
                // message returns false without reading deeper children.
                if (montageData != null && !StringUtil.isEmpty(montageData.getString(497)) && !StringUtil.isEmpty(montageData.getString(478))) {
                    return StringUtil.isEqual("MontageShare", ((TreeJNI) montageData).getTypeName());
                }
            }
        }
        return false;
    }
}
