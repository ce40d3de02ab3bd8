package app.video;

import com.facebook.payments.checkout.configuration.model.CheckoutEmailOptIn;
import com.facebook.payments.checkout.configuration.model.EmailOptInScreenComponent;

/**
 * Collects the fields of an EmailOptInScreenComponent, starting from an existing one.
 */
public final class EmailOptInScreenComponentBuilder {
    public CheckoutEmailOptIn emailOptIn;

    public EmailOptInScreenComponentBuilder(EmailOptInScreenComponent component) {
        this.emailOptIn = component.emailOptIn;
    }
}
