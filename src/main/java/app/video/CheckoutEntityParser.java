/*
 * Parses a checkout entity JSON node into a CheckoutEntity. The "participant" child goes to the
 * PaymentParticipantParser, which is fetched from the parser holder's providers. The "description"
 * child becomes the entity's description. The string argument is passed unchanged to the
 * participant parser.
 */
package app.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.common.util.JSONUtil;
import com.facebook.payments.checkout.configuration.model.CheckoutEntity;
import com.facebook.payments.checkout.configuration.model.PaymentParticipant;

public final class CheckoutEntityParser implements CheckoutJsonParser {
    private final CheckoutParserHolder parserHolder;

    public CheckoutEntityParser(CheckoutParserHolder checkoutParserHolder) {
        this.parserHolder = checkoutParserHolder;
    }

    @Override
    public final Object parse(String str, JsonNode analyticsParams) {
        PaymentParticipant paymentParticipant = (PaymentParticipant) ((PaymentParticipantParser) ServiceLocator.getInstance(24, 33378, this.parserHolder.providers)).parse(str, analyticsParams.get("participant"));
        CheckoutEntityBuilder checkoutEntityBuilder = new CheckoutEntityBuilder();
        checkoutEntityBuilder.paymentParticipant = paymentParticipant;
        checkoutEntityBuilder.description = JSONUtil.getString(analyticsParams.get("description"));
        return new CheckoutEntity(checkoutEntityBuilder);
    }
}
