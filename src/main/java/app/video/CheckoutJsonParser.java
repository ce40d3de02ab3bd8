/*
 * Common contract for the checkout JSON parsers: turn one JSON node into a model object.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;

public interface CheckoutJsonParser {
    Object parse(String str, JsonNode analyticsParams);
}
