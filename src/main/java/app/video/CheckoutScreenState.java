/*
 * Mutable set of values for a checkout simple screen: decorator params, flow step, header choice,
 * extra data, logging session and item type. It also has explicitlySetFields, a set that starts
 * empty.
 */
package app.video;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.simplescreen.model.SimpleScreenExtraData;

import java.util.HashSet;
import java.util.Set;

public final class CheckoutScreenState {
    public PaymentsDecoratorParams decoratorParams;
    public PaymentsFlowStep flowStep;
    public boolean useCustomHeader;
    public SimpleScreenExtraData extraData;
    public PaymentsLoggingSessionData loggingSessionData;
    public PaymentItemType paymentItemType;
    public Set explicitlySetFields = new HashSet<>();
}
