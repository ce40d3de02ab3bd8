package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.payments.checkout.configuration.model.CheckoutCustomOption;

/**
 * Parses an options extension's "custom_option": its presence lets the buyer add an option of
 * their own. No file reads a field of it.
 */
public final class CustomOptionParser implements CheckoutJsonParser {
    @Override
    public Object parse(String str, JsonNode customOption) {
        return new CheckoutCustomOption();
    }
}
