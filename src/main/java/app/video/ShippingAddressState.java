/*
 * Mutable record of a shipping address with recipient, note and presenter.
 */
package app.video;

import com.facebook.payments.shipping.model.MailingAddress;

public final class ShippingAddressState {
    public LegalNameValue presenter;
    public MailingAddress address;
    public String recipient;
    public String note;
}
