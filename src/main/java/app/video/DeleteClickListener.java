package app.video;

import android.content.DialogInterface;

/**
 * Dialog button handler that logs the click, then also runs the delete mutation when a selection
 * listener is attached.
 */
public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final HubFooterController fragment;

    public DeleteClickListener(HubFooterController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HubFooterController.logEvent(this.fragment, "payflows_click");
        HubSelectionListener hubSelectionListener = this.fragment.selectionListener;
        // selectionListener may be unset, and then only the click is logged.
        if (hubSelectionListener != null) {
            hubSelectionListener.host.formController.runMutation("delete_mutation");
        }
    }
}
