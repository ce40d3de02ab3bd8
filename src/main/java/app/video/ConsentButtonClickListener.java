/*
 * Handles a click on a PayPal consent button. It logs the consent step, puts the button into its
 * progress state, then hands the consent result for the billing agreement to the manager's
 * callback as a success event.
 */
package app.video;

import android.view.View;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;

/**
 * The consent button: logs the click and gives the agreement back to the screen's host.
 */
public final class ConsentButtonClickListener implements View.OnClickListener {
    /**
     * The manager supplies the logger, the callback and the helper that turns the agreement into a
     * result; the other fields are fixed for this button.
     */
    public final PayPalConsentScreenManager manager;
    public final PaymentsLoggingSessionData sessionData;
    public final PayPalBillingAgreement billingAgreement;
    public final PayPalConsentButton button;
    public final PaymentItemType paymentItemType;

    public ConsentButtonClickListener(PayPalConsentScreenManager manager, PaymentsLoggingSessionData sessionData, PayPalBillingAgreement billingAgreement, PayPalConsentButton button, PaymentItemType paymentItemType) {
        this.manager = manager;
        this.sessionData = sessionData;
        this.billingAgreement = billingAgreement;
        this.button = button;
        this.paymentItemType = paymentItemType;
    }

    @Override
    public void onClick(View view) {
        // Logging comes first, under the session and item type given at construction.
        manager.logger.logEvent(sessionData, paymentItemType, PaymentsFlowStep.PAYPAL_CONSENT, "payflows_click");
        // The progress state is set before the result goes out, and this listener does not clear
        // it.
        button.showProgress();
        manager.callback.dispatch(new ActionEventRequest(ComponentType.SUCCESS, manager.payPalConsentHelper.consentResult(billingAgreement)));
    }
}
