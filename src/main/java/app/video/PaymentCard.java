/*
 * Immutable card model whose constructor copies every field out of a PaymentCardBuilder. The six
 * required fields (cardType, credentialId, expireMonth, expireYear, id, lastFourDigits) each pass
 * through ModelUtils.checkNotNull with their name, while label, holderName, defaultInfo and
 * cardholderName are taken as they are. equals and hashCode read the same ten fields, so two cards
 * built from equal values compare equal and hash alike.
 */
package app.video;

import com.facebook.fbpay.paymentmethods.api.FbPayPaymentDefaultInfo;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

public final class PaymentCard {
    public final String label;
    public final FbPaymentCardType cardType;
    public final String holderName;
    public final String credentialId;
    public final String expireMonth;
    public final String expireYear;
    public final String id;
    public final String lastFourDigits;
    public final FbPayPaymentDefaultInfo defaultInfo;
    public final String cardholderName;

    /**
     * Each required value is read into a local, checked under its field name, then stored. The
     * optional values are copied with no check and may be null.
     */
    public PaymentCard(PaymentCardBuilder builder) {
        this.label = builder.label;
        FbPaymentCardType type = builder.cardType;
        ModelUtils.checkNotNull(type, "cardType");
        this.cardType = type;
        this.holderName = builder.holderName;
        String credential = builder.credentialId;
        ModelUtils.checkNotNull(credential, "credentialId");
        this.credentialId = credential;
        String month = builder.expireMonth;
        ModelUtils.checkNotNull(month, "expireMonth");
        this.expireMonth = month;
        String year = builder.expireYear;
        ModelUtils.checkNotNull(year, "expireYear");
        this.expireYear = year;
        String cardId = builder.id;
        ModelUtils.checkNotNull(cardId, "id");
        this.id = cardId;
        String lastFour = builder.lastFourDigits;
        ModelUtils.checkNotNull(lastFour, "lastFourDigits");
        this.lastFourDigits = lastFour;
        this.defaultInfo = builder.defaultInfo;
        this.cardholderName = builder.cardholderName;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentCard)) {
            return false;
        }
        PaymentCard card = (PaymentCard) other;
        // cardType is an enum, so an identity comparison is enough for it. Every other field goes
        // through ModelUtils.equal, in declaration order.
        return ModelUtils.equal(this.label, card.label) && this.cardType == card.cardType && ModelUtils.equal(this.holderName, card.holderName) && ModelUtils.equal(this.credentialId, card.credentialId) && ModelUtils.equal(this.expireMonth, card.expireMonth) && ModelUtils.equal(this.expireYear, card.expireYear) && ModelUtils.equal(this.id, card.id) && ModelUtils.equal(this.lastFourDigits, card.lastFourDigits) && ModelUtils.equal(this.defaultInfo, card.defaultInfo) && ModelUtils.equal(this.cardholderName, card.cardholderName);
    }

    @Override
    public final int hashCode() {
        int labelHash = ModelUtils.hash(1, this.label);
        // Fields are folded in declaration order from a seed of 1. cardType adds its ordinal, or
        // -1 when it is null, after the running value is multiplied by 31. For example, a
        // labelHash of 10 and ordinal 2 give 312 before holderName is folded in.
        return ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(labelHash * 31 + (this.cardType == null ? -1 : this.cardType.ordinal()), this.holderName), this.credentialId), this.expireMonth), this.expireYear), this.id), this.lastFourDigits), this.defaultInfo), this.cardholderName);
    }
}
