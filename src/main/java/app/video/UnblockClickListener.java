/*
 * Handles the positive button of the confirmation built by BlockDialogs.showBlockDialog. It sends
 * the block request with should-be-blocked true and a no-op callback. It then posts a thread admin
 * update with true to the sync manager's handler, without waiting for the server's answer.
 */
package app.video;

import android.content.Context;
import android.content.DialogInterface;

public final class UnblockClickListener implements DialogInterface.OnClickListener {
    public final BlockDialogs dialogs;
    public final Context context;
    public final long pageId;
    public final long threadId;

    public UnblockClickListener(BlockDialogs blockDialogs, Context context, long pageId, long threadId) {
        this.dialogs = blockDialogs;
        this.context = context;
        this.pageId = pageId;
        this.threadId = threadId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BlockDialogs blockDialogs = this.dialogs;
        // The server's outcome is ignored, and the admin update below is posted either way.
        NoOpBlockCallback noOpBlockCallback = new NoOpBlockCallback();
        ((BlockPageMutator) ServiceLocator.get(2, 33270, blockDialogs.injector)).setBlocked(this.pageId, noOpBlockCallback, true);
        FreddieSyncManager syncManager = (FreddieSyncManager) ServiceLocator.get(3, 33248, this.dialogs.injector);
        Long boxedThreadId = this.threadId;
        if (boxedThreadId != null) {
            syncManager.handler.post(new ThreadAdminUpdateTask(syncManager, boxedThreadId, true));
        }
    }
}
