/*
 * Click handler that dismisses the host's dialog, hides its error view, then refreshes the
 * fragment with a null argument.
 */
package app.video;

import android.view.View;

public final class PaymentPickerClickListener implements View.OnClickListener {
    public final CheckoutNavigationFragmentV2 host;

    public PaymentPickerClickListener(CheckoutNavigationFragmentV2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        CheckoutNavigationFragmentV2 fragment = this.host;
        fragment.dialog.dismiss();
        fragment.errorView.setVisibility(8);
        CheckoutNavigationFragmentV2.refresh(fragment, null);
    }
}
