package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.common.util.JSONUtil;
import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.google.common.collect.ImmutableList;

/**
 * Parses the "options" array of an options extension into CheckoutOptions, in order. Options from
 * the server are never custom (the app makes those itself). No file shows how an option's prices
 * are written, so they are left empty.
 */
public final class OptionsListParser implements CheckoutJsonParser {
    @Override
    public Object parse(String str, JsonNode options) {
        ImmutableList.Builder<CheckoutOption> builder = ImmutableList.builder();
        for (JsonNode option : options) {
            builder.add(new CheckoutOption(JSONUtil.getString(option.get("id")), JSONUtil.getString(option.get("title")), false, ImmutableList.of()));
        }
        return builder.build();
    }
}
