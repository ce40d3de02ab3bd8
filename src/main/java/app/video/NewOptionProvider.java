/*
 * Same contract as NewOptionFactory under other method names: build a new option and report its
 * type.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.payments.paymentmethods.model.NewPaymentOption;

public interface NewOptionProvider {
    NewPaymentOption createNewOption(JsonNode analyticsParams);

    NewPaymentOptionType getNewOptionType();
}
