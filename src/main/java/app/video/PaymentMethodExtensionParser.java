/*
 * Builds a payment-method purchase-info extension from one JSON object after checking that its
 * identifier is PAYMENT_METHOD; otherwise IllegalArgumentException is thrown. Only
 * allow_change_billing_country is read, and the version string is ignored.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.common.util.JSONUtil;
import com.facebook.payments.checkout.configuration.model.PaymentMethodCheckoutPurchaseInfoExtension;
import com.google.common.base.Preconditions;

public final class PaymentMethodExtensionParser implements CheckoutJsonParser {
    @Override
    public final Object parse(String str, JsonNode analyticsParams) {
        Preconditions.checkArgument(PurchaseInfoIdentifier.fromValue(JSONUtil.getString(analyticsParams.get("identifier"))) == PurchaseInfoIdentifier.PAYMENT_METHOD);
        return new PaymentMethodCheckoutPurchaseInfoExtension(JSONUtil.getBoolean(analyticsParams.get("allow_change_billing_country")));
    }
}
