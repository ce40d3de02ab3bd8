/*
 * Click handler for the restrict item that showMenu adds in case 6: it gets the block dialogs
 * service from the controller's provider and shows the block dialog for the thread's restricted
 * state, passing the thread key that showMenu received. It takes no callback, so nothing is
 * notified afterwards.
 */
package app.video;

import android.content.Context;
import android.view.View;

public final class NotificationSettingClickListener implements View.OnClickListener {
    public final MessagingMenuController controller;
    public final ThreadMenuParams thread;
    public final Long threadKey;
    public final Context context;

    public NotificationSettingClickListener(MessagingMenuController controller,
                                            ThreadMenuParams thread,
                                            Long threadKey,
                                            Context context) {
        this.controller = controller;
        this.thread = thread;
        this.threadKey = threadKey;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        BlockDialogs dialogs = (BlockDialogs) ServiceLocator.get(0, 33269, controller.injector);
        dialogs.showBlockDialog(thread.isRestricted, threadKey, context, thread.threadId, thread.title);
    }
}
