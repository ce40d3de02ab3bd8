/*
 * Handles clicks on a checkout row by asking the fragment's current handler for an intent and a
 * request code, then passing both to the fragment's result launcher.
 */
package app.video;

import android.content.Intent;
import android.view.View;

public final class CheckoutRowClickListener implements View.OnClickListener {
    public final CheckoutRowFragment fragment;

    public CheckoutRowClickListener(CheckoutRowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The fields are read at click time, so a handler, data or launcher set after construction
        // is the one used.
        CheckoutRowFragment rowFragment = this.fragment;
        PaymentsComponentCallback launcher = rowFragment.mResultLauncher;
        Intent intent = rowFragment.mCheckoutRowHandler.createIntent(rowFragment.checkoutData);
        rowFragment = this.fragment;
        int requestCode = rowFragment.mCheckoutRowHandler.getRequestCode(rowFragment.checkoutData);
        launcher.launchForResult(intent, requestCode);
    }
}
