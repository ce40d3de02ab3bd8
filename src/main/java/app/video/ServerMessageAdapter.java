/*
 * Factory that builds an UnknownMessage from a raw model that AttachmentHelper.isValidMessage
 * accepts. populateCommon fills the shared fields from the model, the thread and the params, and
 * then an optional string read from the model becomes serverMessageString.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class ServerMessageAdapter implements AttachmentFactory {
    private final AttachmentHelper messageHelper;

    public ServerMessageAdapter(InjectorContext context) {
        this.messageHelper = AttachmentHelper.getInstance(context);
    }

    /**
     * When stringOf returns null, serverMessageString keeps the builder default "".
     * UnknownMessage.equals and hashCode call it without a null check.
     */
    @Override
    public ThreadViewMessage createMessage(Object unknownMessageModel, ThreadInfo thread, FreddieMessengerParams params) {
        AttachmentHelper messageHelper = this.messageHelper;
        UnknownMessageBuilder unknownMessageBuilder = new UnknownMessageBuilder();
        messageHelper.populateCommon(unknownMessageBuilder, unknownMessageModel, thread, params);
        String str = GSTModelShape1S0000000.stringOf((TypedTreeModel) unknownMessageModel, 85);
        if (str != null) {
            unknownMessageBuilder.serverMessageString = str;
        }
        return new UnknownMessage(unknownMessageBuilder);
    }

    @Override
    public boolean canHandle(Object unknownMessageModel) {
        return AttachmentHelper.isValidMessage(unknownMessageModel);
    }
}
