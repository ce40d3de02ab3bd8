/*
 * Turns a checkout JSON extension into a SimpleCheckoutPurchaseInfoExtension built only from its
 * "identifier" field, read as a string and mapped through PurchaseInfoIdentifier.fromValue.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.common.util.JSONUtil;
import com.facebook.payments.checkout.configuration.model.SimpleCheckoutPurchaseInfoExtension;

/**
 * Parses an extension that carries nothing but its identifier.
 */
public final class SimplePurchaseInfoParser implements CheckoutJsonParser {
    @Override
    public Object parse(String str, JsonNode extension) {
        return new SimpleCheckoutPurchaseInfoExtension(PurchaseInfoIdentifier.fromValue(JSONUtil.getString(extension.get("identifier"))));
    }
}
