/*
 * Parses a JSON array into an immutable list. It passes each element in order, with the same
 * string argument, to the CheckoutParser from the parser holder. Unlike the item-list parser, it
 * adds the results without casting them.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

public final class CheckoutListParser implements CheckoutJsonParser {
    private final CheckoutParserHolder parserHolder;

    public CheckoutListParser(CheckoutParserHolder checkoutParserHolder) {
        this.parserHolder = checkoutParserHolder;
    }

    @Override
    public final Object parse(String str, JsonNode analyticsParams) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        CheckoutJsonParser checkoutParser = (CheckoutParser) ServiceLocator.getInstance(17, 33468, this.parserHolder.providers);
        for (JsonNode itemParams : (Iterable<JsonNode>) analyticsParams) {
            builder.add(checkoutParser.parse(str, itemParams));
        }
        return builder.build();
    }
}
