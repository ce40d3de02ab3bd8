/*
 * Holds a payment option and its selected flag; the copying constructor takes both from existing
 * data so a caller can change one and keep the other.
 */
package app.video;

import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;

/** Collects a PaymentMethodComponentData, empty or copied from one. */
public final class PaymentMethodComponentDataBuilder {
    public PaymentOption paymentOption;
    /**
     * False in a builder made empty.
     */
    public boolean isSelected;

    public PaymentMethodComponentDataBuilder() {
    }

    public PaymentMethodComponentDataBuilder(PaymentMethodComponentData data) {
        this.paymentOption = data.paymentOption;
        this.isSelected = data.isSelected;
    }
}
