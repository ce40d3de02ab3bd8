package app.video;

import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;

import java.util.HashSet;
import java.util.Set;

/** Collects an EditPayPalScreenExtraData; explicitlySetFields names the fields the caller set. */
public final class EditPayPalScreenExtraDataBuilder {
    public PayPalBillingAgreement billingAgreement;
    public final Set explicitlySetFields = new HashSet();
}
