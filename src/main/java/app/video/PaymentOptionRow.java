/*
 * Immutable row for one payment option, copied field by field from a PaymentOptionBuilder. type
 * tells which kind of option the row is, and the mapper sets at most one of the card, bankAccount,
 * newCard or paypal payloads to match it. equals and hashCode cover all eight fields.
 */
package app.video;

import android.net.Uri;

public final class PaymentOptionRow {
    public final PaymentCard card;
    public final BankAccountOption bankAccount;
    public final Uri iconUri;
    public final NewCardOption newCard;
    public final KeyValuePair paypal;
    public final String subtitle;
    public final String title;
    public final int type;

    /**
     * No field is checked, so any of them may be null, including every payload field.
     */
    public PaymentOptionRow(PaymentOptionBuilder builder) {
        this.card = builder.card;
        this.bankAccount = builder.bankAccount;
        this.iconUri = builder.iconUri;
        this.newCard = builder.newCard;
        this.paypal = builder.paypal;
        this.subtitle = builder.subtitle;
        this.title = builder.title;
        this.type = builder.type;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentOptionRow)) {
            return false;
        }
        PaymentOptionRow option = (PaymentOptionRow) other;
        return ModelUtils.equal(this.card, option.card) && ModelUtils.equal(this.bankAccount, option.bankAccount) && ModelUtils.equal(this.iconUri, option.iconUri) && ModelUtils.equal(this.newCard, option.newCard) && ModelUtils.equal(this.paypal, option.paypal) && ModelUtils.equal(this.subtitle, option.subtitle) && ModelUtils.equal(this.title, option.title) && this.type == option.type;
    }

    @Override
    public final int hashCode() {
        int v0 = ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(1, this.card), this.bankAccount), this.iconUri), this.newCard), this.paypal), this.subtitle), this.title);
        // type is added last, outside ModelUtils.hash, as v0 * 31 + type. A card row of type 5
        // with a v0 of 100 hashes to 3105.
        return v0 * 31 + this.type;
    }
}
