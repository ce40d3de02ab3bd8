/*
 * Card form policy built by composition. The constructor creates its own CardFormDelegateImpl from
 * the injector, and the constant answers are hard-coded here. Every other query is forwarded to
 * that instance with the same arguments, so changing the wrapped class changes those answers too.
 */
package app.video;

import android.content.Intent;

import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

/**
 * Card form rules: deleting, making default and a read-only number are never allowed. Saving the
 * card is always allowed and the billing zip always required.
 */
public final class RestrictedCardFormDelegate implements CardFormDelegate {
    /**
     * Created once per instance in the constructor and never replaced; every forwarded call goes
     * to it.
     */
    private final CardFormDelegateImpl delegate;

    public final boolean canDeleteCard(CardFormCommonParams cardFormCommonParams) {
        return false;
    }

    public final boolean canMakeDefault(CardFormCommonParams cardFormCommonParams) {
        return false;
    }

    public final boolean isCardNumberReadOnly(CardFormCommonParams cardFormCommonParams) {
        return false;
    }

    /**
     * The params are ignored, so the answer is the same for every form.
     */
    @Override
    public final boolean isSaveAllowed(CardFormCommonParams cardFormCommonParams) {
        return true;
    }

    @Override
    public final boolean isZipRequired(CardFormCommonParams cardFormCommonParams) {
        return true;
    }

    /**
     * The injector is used only to build the wrapped delegate; nothing else is read from it here.
     */
    public RestrictedCardFormDelegate(InjectorLike injectorLike) {
        this.delegate = new CardFormDelegateImpl(injectorLike);
    }

    /**
     * Card type support, whether the expiry, security code, billing address and name are required,
     * validation, the intent and the title all come unchanged from the wrapped implementation.
     */
    @Override
    public final boolean isCardTypeSupported(FbPaymentCardType fbPaymentCardType, CardFormCommonParams cardFormCommonParams) {
        return this.delegate.isCardTypeSupported(fbPaymentCardType, cardFormCommonParams);
    }

    @Override
    public final boolean isExpiryRequired(CardFormCommonParams cardFormCommonParams) {
        return this.delegate.isExpiryRequired(cardFormCommonParams);
    }

    @Override
    public final boolean isCvvRequired(CardFormCommonParams cardFormCommonParams) {
        return this.delegate.isCvvRequired(cardFormCommonParams);
    }

    @Override
    public final Intent createIntent(CardFormCommonParams cardFormCommonParams) {
        return this.delegate.createIntent(cardFormCommonParams);
    }

    @Override
    public final String getTitle(CardFormCommonParams cardFormCommonParams) {
        return this.delegate.getTitle(cardFormCommonParams);
    }

    @Override
    public final boolean isBillingAddressRequired(CardFormCommonParams cardFormCommonParams) {
        return this.delegate.isBillingAddressRequired(cardFormCommonParams);
    }

    @Override
    public final boolean isNameRequired(CardFormCommonParams cardFormCommonParams) {
        return this.delegate.isNameRequired(cardFormCommonParams);
    }

    /**
     * The wrapped delegate can still switch validation off, even though the zip is always required
     * here.
     */
    @Override
    public final boolean isValidationEnabled(CardFormCommonParams cardFormCommonParams) {
        return this.delegate.isValidationEnabled(cardFormCommonParams);
    }
}
