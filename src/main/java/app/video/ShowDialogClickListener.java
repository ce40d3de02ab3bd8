package app.video;

import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final PaymentSheetHolder host;

    public ShowDialogClickListener(PaymentSheetHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The sheet dialog may not be assigned yet. A click before then does nothing.
        BottomSheetDialog sheetDialog = this.host.sheetDialog;
        if (sheetDialog != null) {
            try {
                sheetDialog.show();
            } catch (IllegalStateException e) {
                // Showing can fail once the host window is gone; the click is then ignored.
            }
        }
    }
}
