/*
 * Handles the positive button of a block confirmation. It shows a spinner that cannot be
 * cancelled, then asks BlockPageMutator to set the page's blocked state to false.
 * BlockDialogCallback receives the same dialog so it can close it when the answer arrives.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import android.app.AlertDialog;
import android.app.ProgressDialog;

public final class BlockPageClickListener implements DialogInterface.OnClickListener {
    public final HostContext dataSource;
    public final FreddieMessengerController serviceHolder;
    public final FreddieMessengerParams params;

    public BlockPageClickListener(HostContext dataSource, FreddieMessengerController serviceHolder, FreddieMessengerParams freddieMessengerParams) {
        this.dataSource = dataSource;
        this.serviceHolder = serviceHolder;
        this.params = freddieMessengerParams;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProgressDialog loadingDialog = new ProgressDialog(this.dataSource.context);
        // The spinner cannot be cancelled, so it stays up until BlockDialogCallback dismisses it
        // on success or error.
        loadingDialog.setCancelable(false);
        loadingDialog.setIndeterminate(true);
        ((AlertDialog) loadingDialog).setMessage(this.dataSource.context.getResources().getString(2131897852));
        loadingDialog.show();
        BlockDialogCallback blockDialogCallback = new BlockDialogCallback(this, loadingDialog);
        FreddieMessengerController controller = this.serviceHolder;
        // The page id comes from the params' page key; BlockDialogCallback later reads the thread
        // id from the same params.
        long pageId = this.params.pageKey.getId();
        ((BlockPageMutator) ServiceLocator.get(16, 33270, controller.injector)).setBlocked(pageId, blockDialogCallback, false);
    }
}
