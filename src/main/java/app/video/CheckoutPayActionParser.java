package app.video;

import com.facebook.common.util.JSONUtil;
import com.facebook.payments.checkout.configuration.model.CheckoutPayActionContent;
import com.google.common.base.Preconditions;

public final class CheckoutPayActionParser implements CheckoutJsonParser {
    @Override
    public final Object parse(String str, AnalyticsParams params) {
        // Only terms_and_policies_url is checked up front. If it is absent,
        // IllegalArgumentException is thrown before any content object is built.
        Preconditions.checkArgument(params.has("terms_and_policies_url"));
        return new CheckoutPayActionContent(JSONUtil.asString(params.getString("action_title")), JSONUtil.asString(params.getString("custom_terms_and_policies_text")), JSONUtil.asString(params.getString("merchant_name")), JSONUtil.asString(params.getString("processor_name")), JSONUtil.asString(params.getString("terms_and_policies_url")));
    }
}
