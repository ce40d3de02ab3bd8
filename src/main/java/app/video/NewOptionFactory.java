/*
 * Contract for building a new payment option from analytics parameters and naming its option type.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.payments.paymentmethods.model.NewPaymentOption;

public interface NewOptionFactory {
    NewPaymentOption createOption(JsonNode analyticsParams);

    NewPaymentOptionType getOptionType();
}
