/*
 * NewOptionFactory for the NEW_PAYPAL type; each call returns a fresh NewPayPalOption.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.payments.paymentmethods.model.NewPayPalOption;
import com.facebook.payments.paymentmethods.model.NewPaymentOption;

public final class NewPayPalOptionFactory implements NewOptionFactory {
    @Override
    public final NewPaymentOption createOption(JsonNode analyticsParams) {
        // The analytics parameters go unused; the option is built with no arguments.
        return new NewPayPalOption();
    }

    @Override
    public final NewPaymentOptionType getOptionType() {
        return NewPaymentOptionType.NEW_PAYPAL;
    }
}
