/*
 * Holds mutable public fields filled in one by one for a contact info form's params. It has no
 * build method or checks of its own, so every field stays null, zero or false until set.
 */
package app.video;

import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.collect.ImmutableList;

/**
 * Collects the arguments of a contact info form; the style and payment item type are required.
 */
public final class ContactInfoCommonFormParamsBuilder {
    public FormStyle contactInfoFormStyle;
    public ContactInfo contactInfo;
    public PaymentsDecoratorParams decoratorParams;
    public PaymentsFormDecoratorParams formDecoratorParams;
    public PaymentsLoggingSessionData loggingSessionData;
    public PaymentItemType paymentItemType;
    /**
     * A plain int, zero when unset.
     */
    public int flags;
    public String title;
    public String subtitle;
    public ImmutableList items;
    public boolean isRequired;
    public boolean isEditable;
}
