/*
 * Parses a JSON array of purchase-info extensions, choosing a parser for each element by its
 * identifier. Ordinal 4 goes to a ShippingExtensionParser and ordinal 12 to a
 * CustomPurchaseInfoParser, both fetched from the ServiceLocator. Every other identifier goes to
 * an ExtendedPurchaseInfoParser, which handles ordinal 5 itself and passes the rest to
 * PurchaseInfoExtensionParser. Results keep input order in an ImmutableList.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.common.util.JSONUtil;
import com.facebook.payments.checkout.configuration.model.CheckoutPurchaseInfoExtension;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PurchaseInfoExtensionListParser implements CheckoutJsonParser {
    public final ExtendedPurchaseInfoParser extensionParser;
    public final CheckoutParserHolder serviceProvider;

    /**
     * Three CheckoutParserHolder instances are built from the same context: one for this class's
     * own lookups, and one for each nested parser.
     */
    public PurchaseInfoExtensionListParser(InjectorContext injectorContext) {
        this.serviceProvider = new CheckoutParserHolder(injectorContext);
        CheckoutParserHolder checkoutParserHolder = new CheckoutParserHolder(injectorContext);
        this.extensionParser = new ExtendedPurchaseInfoParser(checkoutParserHolder, new PurchaseInfoExtensionParser(new CheckoutParserHolder(injectorContext)));
    }

    @Override
    public final Object parse(String str, JsonNode analyticsParams) {
        CheckoutPurchaseInfoExtension extension;
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = analyticsParams.iterator();
        while (it.hasNext()) {
            JsonNode element = (JsonNode) it.next();
            // An element without an identifier throws IllegalArgumentException and stops the whole
            // parse. An identifier that no level handles, such as ordinal 6, also ends in
            // IllegalArgumentException.
            Preconditions.checkArgument(element.has("identifier"));
            PurchaseInfoIdentifier fromValue = PurchaseInfoIdentifier.fromValue(JSONUtil.getString(element.get("identifier")));
            switch (fromValue.ordinal()) {
                case 4:
                    extension = (CheckoutPurchaseInfoExtension) ((ShippingExtensionParser) ServiceLocator.get(25, 33469, this.serviceProvider.providers)).parse(str, element);
                    break;
                case 12:
                    extension = (CheckoutPurchaseInfoExtension) ((CustomPurchaseInfoParser) ServiceLocator.get(26, 33466, this.serviceProvider.providers)).parse(str, element);
                    break;
                default:
                    extension = this.extensionParser.parseByIdentifier(fromValue, str, element);
                    break;
            }
            builder.add(extension);
        }
        return builder.build();
    }
}
