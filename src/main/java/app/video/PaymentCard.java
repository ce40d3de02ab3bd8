package app.video;

import com.facebook.fbpay.paymentmethods.api.FbPayPaymentDefaultInfo;

/**
 * Immutable saved-card model built from a PaymentCardBuilder. equals and hashCode both cover all
 * ten fields, so two cards are equal only when every field matches.
 */
public final class PaymentCard {
    public final String label;
    public final CardType cardType;
    public final String holderName;
    public final String credentialId;
    public final String expireMonth;
    public final String expireYear;
    public final String id;
    public final String lastFourDigits;
    public final FbPayPaymentDefaultInfo defaultInfo;
    public final String cardholderName;

    /**
     * cardType, credentialId, expireMonth, expireYear, id and lastFourDigits are required and go
     * through ModelUtil.checkNotNull. label, holderName, defaultInfo and cardholderName are
     * assigned as given and may be null.
     */
    public PaymentCard(PaymentCardBuilder builder) {
        this.label = builder.label;
        CardType type = builder.cardType;
        ModelUtil.checkNotNull(type, "cardType");
        this.cardType = type;
        this.holderName = builder.holderName;
        String credential = builder.credentialId;
        ModelUtil.checkNotNull(credential, "credentialId");
        this.credentialId = credential;
        String month = builder.expireMonth;
        ModelUtil.checkNotNull(month, "expireMonth");
        this.expireMonth = month;
        String year = builder.expireYear;
        ModelUtil.checkNotNull(year, "expireYear");
        this.expireYear = year;
        String cardId = builder.id;
        ModelUtil.checkNotNull(cardId, "id");
        this.id = cardId;
        String lastFour = builder.lastFourDigits;
        ModelUtil.checkNotNull(lastFour, "lastFourDigits");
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
        // cardType is compared by identity, which is enough for enum constants.
        return ModelUtil.equal(this.label, card.label) && this.cardType == card.cardType && ModelUtil.equal(this.holderName, card.holderName) && ModelUtil.equal(this.credentialId, card.credentialId) && ModelUtil.equal(this.expireMonth, card.expireMonth) && ModelUtil.equal(this.expireYear, card.expireYear) && ModelUtil.equal(this.id, card.id) && ModelUtil.equal(this.lastFourDigits, card.lastFourDigits) && ModelUtil.equal(this.defaultInfo, card.defaultInfo) && ModelUtil.equal(this.cardholderName, card.cardholderName);
    }

    @Override
    public final int hashCode() {
        int labelHash = ModelUtil.hash(1, this.label);
        // Fields are folded in the same order that equals compares them, so keep the two in step.
        // cardType contributes its ordinal, or -1 when null, so reordering CardType constants
        // changes every hash value.
        return ModelUtil.hash(ModelUtil.hash(ModelUtil.hash(ModelUtil.hash(ModelUtil.hash(ModelUtil.hash(ModelUtil.hash(ModelUtil.hash(labelHash * 31 + (this.cardType == null ? -1 : this.cardType.ordinal()), this.holderName), this.credentialId), this.expireMonth), this.expireYear), this.id), this.lastFourDigits), this.defaultInfo), this.cardholderName);
    }
}
