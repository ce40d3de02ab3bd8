/*
 * Parses responses for payments operations. Checkout update and checkout subtypes use their own
 * static parsers; any other subtype reads the whole response as resultType through readValueAs.
 */
package app.video;

import android.os.Parcelable;

public abstract class PaymentsNetworkOperation extends PaymentsNetworkOperationBase {
    public static final String __redex_internal_original_name = "com.facebook.payments.common.PaymentsNetworkOperation";

    @Override
    public final Object parseResponse(Object obj, ResponseParser responseHandler) {
        if (this instanceof CheckoutUpdateOperation) {
            return CheckoutUpdateOperation.parse((CheckoutUpdateOperation) this, responseHandler);
        }
        if (this instanceof CheckoutOperation) {
            return CheckoutOperation.parse(responseHandler);
        }
        // The request argument is cast to Parcelable here even though only the parser is used, so
        // a non-Parcelable argument throws ClassCastException.
        return buildResult((Parcelable) obj, responseHandler);
    }

    private Parcelable buildResult(Parcelable parameter, ResponseParser responseHandler) {
        if (this instanceof CheckoutUpdateOperation) {
            return CheckoutUpdateOperation.parse((CheckoutUpdateOperation) this, responseHandler);
        }
        if (this instanceof CheckoutOperation) {
            return CheckoutOperation.parse(responseHandler);
        }
        return (Parcelable) responseHandler.getParser().readValueAs(this.resultType);
    }

    public PaymentsNetworkOperation(PaymentNetworkOperationHelper networkHelper, Class resultType) {
        super(networkHelper, resultType);
    }
}
