/*
 * Builds a CheckoutPayActionContent from a JSON node by reading five string keys; the first parse
 * argument is not used.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.common.util.JSONUtil;
import com.facebook.payments.checkout.configuration.model.CheckoutPayActionContent;
import com.google.common.base.Preconditions;

public final class CheckoutPayActionParser implements CheckoutJsonParser {
    @Override
    public final Object parse(String str, JsonNode params) {
        // Throws IllegalArgumentException unless the terms_and_policies_url key is present. The
        // other four keys are read without a presence check.
        Preconditions.checkArgument(params.has("terms_and_policies_url"));
        return new CheckoutPayActionContent(JSONUtil.getString(params.get("action_title")), JSONUtil.getString(params.get("custom_terms_and_policies_text")), JSONUtil.getString(params.get("merchant_name")), JSONUtil.getString(params.get("processor_name")), JSONUtil.getString(params.get("terms_and_policies_url")));
    }
}
