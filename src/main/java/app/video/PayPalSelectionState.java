/*
 * Holds a PayPal billing agreement and a set of selections that starts as an empty HashSet rather
 * than null.
 */
package app.video;

import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;

import java.util.HashSet;
import java.util.Set;

public final class PayPalSelectionState {
    public PayPalBillingAgreement agreement;
    public Set selections;

    public PayPalSelectionState() {
        this.selections = new HashSet();
    }
}
