/*
 * Hides the shipping screen's bottom bar while the soft keyboard is up and shows it again once the
 * keyboard is hidden, looking the bar up by id on the activity each time.
 */
package app.video;

import android.view.View;

import com.facebook.payments.shipping.form.ShippingAddressActivity;

/**
 * While the keyboard is up, the shipping screen's bottom Done bar is put away.
 */
public final class ShippingKeyboardListener implements FeedbackStateListener {
    public final ShippingAddressActivity activity;

    public ShippingKeyboardListener(ShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown(int height) {
        // GONE, unlike INVISIBLE, also frees the bar's space in the layout.
        activity.findViewById(R.id.shipping_bottom_bar).setVisibility(View.GONE);
    }

    /**
     * A height change needs no action, because the bar stays hidden until the keyboard is hidden.
     */
    @Override
    public void onKeyboardHeightChanged(int height) {
    }

    @Override
    public void onKeyboardHidden() {
        activity.findViewById(R.id.shipping_bottom_bar).setVisibility(View.VISIBLE);
    }
}
