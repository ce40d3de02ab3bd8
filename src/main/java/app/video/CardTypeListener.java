/*
 * Listens to field updates from the card form. Only for field 2 does it parse the string into a
 * card type, store it on the controller, and log it with the current payment option.
 */
package app.video;

import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

public final class CardTypeListener implements TitleUpdater {
    public final CardFormController host;

    public CardTypeListener(CardFormController host) {
        this.host = host;
    }

    @Override
    public final void updateTitle(Integer field, String str) {
        // Any other field is ignored; the Integer is unboxed, so null throws.
        if (field.intValue() == 2) {
            CardFormController cardFormController = this.host;
            cardFormController.cardType = FbPaymentCardType.forValue(str);
            PaymentsLogger paymentsLogger = cardFormController.paymentsLogger;
            paymentsLogger.logCardType(cardFormController.getPaymentOption(), cardFormController.cardType);
        }
    }
}
