/*
 * Builds a PaymentParticipant from a JSON node's "title", "subtitle" and "image_url" fields. The
 * title is required, so a missing one makes checkNotNull throw a NullPointerException. The
 * subtitle and image URL are passed on as read.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.common.util.JSONUtil;
import com.facebook.payments.checkout.configuration.model.PaymentParticipant;
import com.google.common.base.Preconditions;

public final class PaymentParticipantParser implements CheckoutJsonParser {
    @Override
    public final Object parse(String str, JsonNode analyticsParams) {
        // Loads PaymentParticipant's CREATOR; the value itself is not used.
        Object creator = PaymentParticipant.CREATOR;
        String title = JSONUtil.getString(analyticsParams.get("title"));
        Preconditions.checkNotNull(title);
        return new PaymentParticipant(title, JSONUtil.getString(analyticsParams.get("subtitle")), JSONUtil.getString(analyticsParams.get("image_url")));
    }
}
