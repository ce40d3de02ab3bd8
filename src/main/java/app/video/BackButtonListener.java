/*
 * Title-bar back handler for PaymentsReceiptFragment. It looks up the Activity wrapping the
 * fragment's context and calls onBackPressed, and does nothing when no Activity is found.
 */
package app.video;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class BackButtonListener implements TitleBarBackHandler {
    public final PaymentsReceiptFragment receiptFragment;

    public BackButtonListener(PaymentsReceiptFragment paymentsReceiptFragment) {
        this.receiptFragment = paymentsReceiptFragment;
    }

    @Override
    public final void onBackPressed() {
        Activity activity = (Activity) ContextUnwrapper.findContextOfType(((Fragment) this.receiptFragment).getContext(), Activity.class);
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
