/*
 * Contract that a card form calls, each time with the common form params, for its title, launch
 * intent, accepted card types and the fields it requires (name, expiry, CVV, zip, billing
 * address), plus whether saving and validation apply.
 */
package app.video;

import android.content.Intent;

import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

public interface CardFormDelegate {
    Intent createIntent(CardFormCommonParams cardFormCommonParams);

    String getTitle(CardFormCommonParams cardFormCommonParams);

    boolean isBillingAddressRequired(CardFormCommonParams cardFormCommonParams);

    /**
     * Answers per card type, so under the same params a form can accept some card types and reject
     * others.
     */
    boolean isCardTypeSupported(FbPaymentCardType fbPaymentCardType, CardFormCommonParams cardFormCommonParams);

    boolean isCvvRequired(CardFormCommonParams cardFormCommonParams);

    boolean isExpiryRequired(CardFormCommonParams cardFormCommonParams);

    boolean isNameRequired(CardFormCommonParams cardFormCommonParams);

    boolean isSaveAllowed(CardFormCommonParams cardFormCommonParams);

    boolean isValidationEnabled(CardFormCommonParams cardFormCommonParams);

    boolean isZipRequired(CardFormCommonParams cardFormCommonParams);
}
