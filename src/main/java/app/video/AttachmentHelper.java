package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/**
 * Fills what every message of a thread shares from its server model (service 33208): the message
 * id (field 306), the offline threading id (350) and whether the viewer sent it (the id, 242, of
 * the sender tree, as the thread's message list reads it).
 */
public final class AttachmentHelper {
    private final MessengerUserMatcher userMatcher;

    private AttachmentHelper(InjectorContext injector) {
        this.userMatcher = new MessengerUserMatcher(injector);
    }

    public static AttachmentHelper getInstance(InjectorContext injector) {
        return new AttachmentHelper(injector);
    }

    /**
     * A model the thread can show: it has a message id, which keys and dedupes the message.
     */
    public static boolean isValidMessage(Object model) {
        return !StringUtil.isEmpty(((TreeModel) model).getString(306));
    }

    public void populateCommon(AttachmentBuilder builder, Object model, ThreadInfo threadInfo, FreddieMessengerParams params) {
        TreeModel message = (TreeModel) model;
        builder.messageKey = message.getString(306);
        builder.offlineMessageId = message.getString(350);
        GSTModelShape1S0000000 sender = message.getChildAs(994922861, GSTModelShape1S0000000.class, -1704837604);
        builder.outgoing = sender != null && this.userMatcher.isSameUser(sender.getString(242), params);
    }
}
