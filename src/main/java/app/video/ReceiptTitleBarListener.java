/*
 * Handles the toolbar button by finishing the activity that hosts the receipt fragment, after
 * setting RESULT_OK so the caller sees a completed receipt.
 */
package app.video;

import android.app.Activity;
import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The receipt's toolbar button closes the receipt as done (RESULT_OK).
 */
public final class ReceiptTitleBarListener extends ClientContactItemBase {
    public final PaymentsReceiptFragment fragment;

    public ReceiptTitleBarListener(PaymentsReceiptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClicked(View view, TitleBarButtonSpec spec) {
        Activity activity = this.fragment.getActivity();
        // A fragment that is not attached has no activity, so the tap is ignored in that case.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
