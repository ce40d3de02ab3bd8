/*
 * Builds a sticker message for a "UserMessage" whose typed media child has a non-empty id and
 * which AttachmentHelper.isValidMessage accepts; createMessage copies that id after filling the
 * common fields.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.base.Preconditions;

public final class StickerMessageFactory implements AttachmentFactory {
    private final AttachmentHelper helper;

    public StickerMessageFactory(InjectorContext context) {
        this.helper = AttachmentHelper.getInstance(context);
    }

    @Override
    public final ThreadViewMessage createMessage(Object baseModel, ThreadInfo threadInfo, FreddieMessengerParams messengerParams) {
        AttachmentHelper attachmentHelper = this.helper;
        StickerMessageBuilder stickerMessageBuilder = new StickerMessageBuilder();
        attachmentHelper.populateCommon(stickerMessageBuilder, baseModel, threadInfo, messengerParams);
        GSTModelShape1S0000000 mediaNode = GSTModelShape1S0000000.getTypedChild((TypedTreeModel) baseModel, 1462, 1277857767);
        // Reads the child again, and checkNotNull throws if the child or its id is missing, so
        // this relies on canHandle having passed; an empty id is not rejected here.
        stickerMessageBuilder.stickerId = Preconditions.checkNotNull(mediaNode == null ? null : mediaNode.getString(242));
        return new StickerMessage(stickerMessageBuilder);
    }

    @Override
    public final boolean canHandle(Object baseModel) {
        if (StringUtil.isEqual(TreeJNI.getTypeNameOf((TypedTreeModel) baseModel), "UserMessage")) {
            GSTModelShape1S0000000 mediaNode = GSTModelShape1S0000000.getTypedChild((TypedTreeModel) baseModel, 1462, 1277857767);
            // A model that passes here takes precedence over image attachments, because
            // MessageListBuilder consults this factory first.
            if (mediaNode != null && !StringUtil.isEmpty(mediaNode.getString(242)) && AttachmentHelper.isValidMessage(baseModel)) {
                return true;
            }
        }
        return false;
    }
}
