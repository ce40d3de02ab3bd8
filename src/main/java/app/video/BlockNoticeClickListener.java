/*
 * Click handler for the block item that MessagingMenuController.createBlockMenuItem builds: it
 * gets the block dialogs service from the controller's scoped provider, shows the notice dialog
 * for the thread's current blocked state, and then notifies the optional callback.
 */
package app.video;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

public final class BlockNoticeClickListener implements View.OnClickListener {
    public final MessagingMenuController controller;
    public final ThreadMenuParams thread;
    public final Context context;
    public final MenuCallback callback;

    public BlockNoticeClickListener(MessagingMenuController controller,
                               ThreadMenuParams thread,
                               Context context,
                               MenuCallback callback) {
        this.controller = controller;
        this.thread = thread;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        BlockDialogs dialogs = (BlockDialogs) ServiceLocator.get(0, 33269, controller.injector);
        // isBlocked is a nullable Boolean. createBlockMenuItem attaches this listener only when it
        // is non-null, and the check throws before the value is unboxed.
        Preconditions.checkNotNull(thread.isBlocked);
        dialogs.showNoticeDialog(thread.isBlocked, context, thread.threadId, thread.title);

        if (callback != null) {
            callback.onComplete();
        }
    }
}
