/*
 * Parses a JSON array of purchase-info extension objects into an ImmutableList, choosing a parser
 * for each element by its identifier. An identifier with ordinal 5 goes to a
 * SimplePurchaseInfoParser from the ServiceLocator. Every other identifier is delegated to the
 * wrapped PurchaseInfoExtensionParser, which throws for identifiers it cannot handle.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.common.util.JSONUtil;
import com.facebook.payments.checkout.configuration.model.CheckoutPurchaseInfoExtension;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ExtendedPurchaseInfoParser implements CheckoutJsonParser {
    private final PurchaseInfoExtensionParser purchaseInfoParser;
    private final CheckoutParserHolder serviceProvider;

    public ExtendedPurchaseInfoParser(CheckoutParserHolder checkoutParserHolder, PurchaseInfoExtensionParser purchaseInfoExtensionParser) {
        this.serviceProvider = checkoutParserHolder;
        this.purchaseInfoParser = purchaseInfoExtensionParser;
    }

    public final CheckoutPurchaseInfoExtension parseByIdentifier(PurchaseInfoIdentifier purchaseInfoIdentifier, String str, JsonNode analyticsParams) {
        // Ordinal 5 has to be handled here, because the wrapped parser's switch has no case for it
        // and would throw IllegalArgumentException.
        if (purchaseInfoIdentifier.ordinal() != 5) {
            return this.purchaseInfoParser.parseByIdentifier(purchaseInfoIdentifier, str, analyticsParams);
        }
        return (CheckoutPurchaseInfoExtension) ((SimplePurchaseInfoParser) ServiceLocator.get(20, 33467, this.serviceProvider.providers)).parse(str, analyticsParams);
    }

    @Override
    public final Object parse(String str, JsonNode analyticsParams) {
        // Every element must have an identifier key, or checkArgument throws and no list is
        // returned. Output keeps input order, and an empty array gives an empty list.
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
