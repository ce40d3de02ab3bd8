/*
 * Maps a PurchaseInfoIdentifier to a purchase-info extension. Ordinals 0 to 3, 11 and 14 need no
 * JSON and become a SimpleCheckoutPurchaseInfoExtension carrying only the identifier. Ordinal 9 is
 * parsed by one of two options parsers, chosen by the version string. Ordinal 10 goes to the
 * payment-method parser. Any other ordinal throws IllegalArgumentException naming the identifier.
 * parse applies this to every element of a JSON array.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.common.util.JSONUtil;
import com.facebook.payments.checkout.configuration.model.CheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.SimpleCheckoutPurchaseInfoExtension;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PurchaseInfoExtensionParser implements CheckoutJsonParser {
    private final CheckoutParserHolder serviceProvider;

    public PurchaseInfoExtensionParser(CheckoutParserHolder checkoutParserHolder) {
        this.serviceProvider = checkoutParserHolder;
    }

    public final CheckoutPurchaseInfoExtension parseByIdentifier(PurchaseInfoIdentifier purchaseInfoIdentifier, String str, JsonNode analyticsParams) {
        CheckoutJsonParser checkoutJsonParser;
        switch (purchaseInfoIdentifier.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 11:
            case 14:
                return new SimpleCheckoutPurchaseInfoExtension(purchaseInfoIdentifier);
            case 9:
                // Version "1.1" uses the pre-select parser, all others the custom options parser
                int versionIndex;
                CheckoutParserHolder checkoutParserHolder = this.serviceProvider;
                // This is the switch-on-string pattern: the hashCode test rules out most strings
                // cheaply and equals confirms a match. versionIndex is therefore 0 only for
                // exactly "1.1"; for example, "1.10" or "1.2" give -1. A null str throws
                // NullPointerException here.
                if (str.hashCode() == 48564) {
                    versionIndex = str.equals("1.1") ? 0 : -1;
                } else {
                    versionIndex = -1;
                }
                if (versionIndex != 0) {
                    checkoutJsonParser = (CustomOptionsExtensionParser) ServiceLocator.get(16, 33460, checkoutParserHolder.providers);
                } else {
                    checkoutJsonParser = (PreSelectOptionsExtensionParser) ServiceLocator.get(13, 33461, checkoutParserHolder.providers);
                }
                return (CheckoutPurchaseInfoExtension) checkoutJsonParser.parse(str, analyticsParams);
            case 10:
                return (CheckoutPurchaseInfoExtension) ((PaymentMethodExtensionParser) ServiceLocator.get(10, 33462, this.serviceProvider.providers)).parse(str, analyticsParams);
            default:
                throw new IllegalArgumentException("Cannot handle identifier ".concat(String.valueOf(purchaseInfoIdentifier)));
        }
    }

    @Override
    public final Object parse(String str, JsonNode analyticsParams) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = analyticsParams.iterator();
        while (it.hasNext()) {
            JsonNode element = (JsonNode) it.next();
            Preconditions.checkArgument(element.has("identifier"));
            builder.add(parseByIdentifier(PurchaseInfoIdentifier.fromValue(JSONUtil.getString(element.get("identifier"))), str, element));
        }
        return builder.build();
    }
}
