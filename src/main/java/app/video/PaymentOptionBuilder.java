package app.video;

import android.net.Uri;

/**
 * Collects one payment-option row for PaymentOptionRow: its kind (type) and the payload that goes
 * with it.
 */
public final class PaymentOptionBuilder {
    public PaymentCard card;
    public BankAccountOption bankAccount;
    public Uri iconUri;
    public NewCardOption newCard;
    public KeyValuePair paypal;
    public String subtitle;
    public String title;
    public int type;
}
