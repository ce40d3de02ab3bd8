/*
 * Payment info keyed by a billing agreement id and a payer id, both fixed at construction. The
 * display and selection fields stay mutable, and the agreement type starts as UNKNOWN rather than
 * null.
 */
package app.video;

import com.facebook.fbpay.paymentmethods.api.FbPayPaymentDefaultInfo;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement$Type;

public final class PayPalPaymentInfo {
    public FbPayPaymentDefaultInfo defaultInfo;
    public PayPalBillingAgreement$Type billingAgreementType = PayPalBillingAgreement$Type.UNKNOWN;
    public String title;
    public String subtitle;
    public String details;
    public boolean selected;
    public final String billingAgreementId;
    public final String payerId;

    public PayPalPaymentInfo(String billingAgreementId, String payerId) {
        this.billingAgreementId = billingAgreementId;
        this.payerId = payerId;
    }
}
