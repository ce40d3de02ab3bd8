/*
 * Hides the host's payment form container while the keyboard is shown and restores it when the
 * keyboard hides. On hide it also clears focus from the view that holds it. Height changes are
 * ignored.
 */
package app.video;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

public final class PaymentFormVisibilityListener implements FeedbackStateListener {
    public final CheckoutFragment host;

    public PaymentFormVisibilityListener(CheckoutFragment host) {
        this.host = host;
    }

    @Override
    public final void onKeyboardHidden() {
        LinearLayout linearLayout = this.host.paymentFormContainer;
        // The container field can be null, so both keyboard handlers check it before setting
        // visibility.
        if (linearLayout != null) {
            linearLayout.setVisibility(0);
        }
        // The host is cast to Fragment; if the fragment is detached, getActivity returns null and
        // this line throws.
        View currentFocus = ((Fragment) this.host).getActivity().getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
    }

    @Override
    public final void onKeyboardShown(int i) {
        LinearLayout linearLayout = this.host.paymentFormContainer;
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        }
    }

    @Override
    public final void onKeyboardHeightChanged(int i) {
    }
}
