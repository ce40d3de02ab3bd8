package app.video;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.base.Function;

/**
 * Takes the PaymentPin out of a PIN operation's result.
 */
public final class PaymentPinResultTransform implements Function {
    @Override
    public Object apply(Object result) {
        return ((OperationResult) result).getResultData();
    }
}
