/*
 * Holds the inputs of a simple payments screen's params. Item type, flow step, logging session and
 * extra data are fixed when it is built; the decorator params and the modal and custom-header
 * flags stay open for callers to assign afterwards.
 */
package app.video;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.simplescreen.model.SimpleScreenExtraData;

import java.util.HashSet;
import java.util.Set;

/** Collects a PaymentsSimpleScreenParams; explicitlySetFields names the fields the caller set. */
public final class PaymentsSimpleScreenParamsBuilder {
    public final PaymentItemType paymentItemType;
    public final PaymentsFlowStep flowStep;
    public final PaymentsLoggingSessionData loggingSessionData;
    public final SimpleScreenExtraData extraData;
    /**
     * Starts from PaymentsDecoratorParams.defaultParams(), so a caller that never assigns it still
     * gets decorator params rather than null.
     */
    public PaymentsDecoratorParams decoratorParams = PaymentsDecoratorParams.defaultParams();
    /**
     * Both this flag and useCustomHeader are false until a caller assigns them.
     */
    public boolean isModal;
    public boolean useCustomHeader;
    public final Set explicitlySetFields = new HashSet();

    /**
     * Stores the four arguments as given, with no null checks; the fields are final, so they
     * cannot be replaced later.
     */
    public PaymentsSimpleScreenParamsBuilder(PaymentItemType paymentItemType, PaymentsFlowStep flowStep, PaymentsLoggingSessionData loggingSessionData, SimpleScreenExtraData extraData) {
        this.paymentItemType = paymentItemType;
        this.flowStep = flowStep;
        this.loggingSessionData = loggingSessionData;
        this.extraData = extraData;
    }
}
