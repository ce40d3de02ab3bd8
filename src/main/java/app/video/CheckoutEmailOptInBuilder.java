package app.video;

import com.facebook.payments.checkout.configuration.model.CheckoutEmailOptIn;

/**
 * Collects the fields of a CheckoutEmailOptIn, starting from an existing one.
 */
public final class CheckoutEmailOptInBuilder {
    public boolean optedIn;

    public CheckoutEmailOptInBuilder(CheckoutEmailOptIn emailOptIn) {
        this.optedIn = emailOptIn.optedIn;
    }
}
