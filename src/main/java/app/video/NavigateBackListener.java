/*
 * Back callback for the Litho title bar that PaymentsReceiptFragment builds. It finds the Activity
 * wrapping the fragment's context and calls onBackPressed, skipping the call when there is no
 * Activity.
 */
package app.video;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class NavigateBackListener implements NavigateBackCallback {
    public final PaymentsReceiptFragment receiptFragment;

    @Override
    public final void onNavigateBack() {
        Activity activity = (Activity) ContextUnwrapper.findContextOfType(((Fragment) this.receiptFragment).getContext(), Activity.class);
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public NavigateBackListener(PaymentsReceiptFragment paymentsReceiptFragment) {
        this.receiptFragment = paymentsReceiptFragment;
    }
}
