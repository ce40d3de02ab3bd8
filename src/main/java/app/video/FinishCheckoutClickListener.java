/*
 * Dialog click handler that resets checkout for the stored params and then finishes the activity.
 * The same thing happens whichever button was pressed.
 */
package app.video;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.payments.checkout.model.CheckoutParams;

public final class FinishCheckoutClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final CheckoutParams checkoutParams;
    public final CheckoutStateHelper stateHelper;

    public FinishCheckoutClickListener(CheckoutStateHelper host, CheckoutParams checkoutParams, Activity activity) {
        this.stateHelper = host;
        this.checkoutParams = checkoutParams;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The reset runs first, while the activity is still running; finish only schedules the
        // teardown that follows.
        this.stateHelper.resetCheckout(this.checkoutParams);
        this.activity.finish();
    }
}
