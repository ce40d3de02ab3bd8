/*
 * Closes the loading dialog that BlockPageClickListener shows once setBlocked answers. On error it
 * only dismisses the dialog. On success it reads the thread id from the click listener's params,
 * posts a ThreadAdminUpdateTask with false to the sync manager's handler, and then dismisses the
 * dialog.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import android.app.ProgressDialog;

public final class BlockDialogCallback implements BlockCallback {
    public final BlockPageClickListener clickHandler;
    public final ProgressDialog dialog;

    public BlockDialogCallback(BlockPageClickListener blockPageClickListener, ProgressDialog loadingDialog) {
        this.clickHandler = blockPageClickListener;
        this.dialog = loadingDialog;
    }

    @Override
    public final void onError() {
        this.dialog.dismiss();
    }

    @Override
    public final void onSuccess() {
        BlockPageClickListener blockPageClickListener = this.clickHandler;
        FreddieMessengerController controller = blockPageClickListener.serviceHolder;
        FreddieMessengerParams freddieMessengerParams = blockPageClickListener.params;
        Long threadId = freddieMessengerParams.threadId;
        FreddieSyncManager syncManager = (FreddieSyncManager) ServiceLocator.get(0, 33247, controller.injector);
        // The params may carry no thread id, and then no update is posted.
        if (threadId != null) {
            syncManager.handler.post(new ThreadAdminUpdateTask(syncManager, threadId, false));
        }
        this.dialog.dismiss();
    }
}
