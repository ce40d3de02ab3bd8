/*
 * Takes an AmountFormData's attributes and fixed-amount flag into public fields that callers may
 * reassign; the attributes object is shared by reference, not duplicated.
 */
package app.video;

import com.facebook.payments.form.model.AmountFormData;
import com.facebook.payments.form.model.FormFieldAttributes;

/** A changeable copy of an AmountFormData. */
public final class AmountFormDataBuilder {
    public FormFieldAttributes attributes;
    public boolean isFixedAmount;

    public AmountFormDataBuilder(AmountFormData data) {
        this.attributes = data.attributes;
        this.isFixedAmount = data.isFixedAmount;
    }
}
