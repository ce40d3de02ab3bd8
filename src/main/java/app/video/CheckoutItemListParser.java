/*
 * Turns a JSON array node into an immutable list of CheckoutItem objects. It hands each element,
 * with the same string argument, to the CheckoutItemParser from the parser holder.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.payments.checkout.configuration.model.CheckoutItem;
import com.google.common.collect.ImmutableList;

public final class CheckoutItemListParser implements CheckoutJsonParser {
    private final CheckoutParserHolder parserHolder;

    public CheckoutItemListParser(CheckoutParserHolder checkoutParserHolder) {
        this.parserHolder = checkoutParserHolder;
    }

    @Override
    public final Object parse(String str, JsonNode analyticsParams) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        CheckoutJsonParser checkoutItemParser = (CheckoutItemParser) ServiceLocator.getInstance(5, 33453, this.parserHolder.providers);
        // Elements are read in order, so the list order matches the JSON order. An empty array
        // gives an empty list.
        for (JsonNode itemParams : (Iterable<JsonNode>) analyticsParams) {
            builder.add((CheckoutItem) checkoutItemParser.parse(str, itemParams));
        }
        return builder.build();
    }
}
