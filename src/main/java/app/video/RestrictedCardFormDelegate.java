package app.video;

import android.content.Intent;

import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

/**
 * Card form rules: deleting, making default and a read-only number are never allowed. The card is
 * always saved and the billing zip always shown.
 */
public final class RestrictedCardFormDelegate implements CardFormDelegate {
    private final CardFormDelegateImpl delegate;

    @Override
    public final boolean canDeleteCard(CardFormCommonParams cardFormCommonParams) {
        return false;
    }

    @Override
    public final boolean canMakeDefault(CardFormCommonParams cardFormCommonParams) {
        return false;
    }

    @Override
    public final boolean isCardNumberReadOnly(CardFormCommonParams cardFormCommonParams) {
        return false;
    }

    @Override
    public final boolean shouldSaveCard(CardFormCommonParams cardFormCommonParams) {
        return true;
    }

    @Override
    public final boolean shouldShowBillingZip(CardFormCommonParams cardFormCommonParams) {
        return true;
    }

    /**
     * The wrapped implementation is built from the same injector.
     */
    public RestrictedCardFormDelegate(InjectorLike injectorLike) {
        this.delegate = new CardFormDelegateImpl(injectorLike);
    }

    /**
     * Card type support, expiry and security code visibility, the intent and the title all come
     * unchanged from the wrapped implementation.
     */
    @Override
    public final boolean isCardTypeSupported(FbPaymentCardType fbPaymentCardType, CardFormCommonParams cardFormCommonParams) {
        return this.delegate.isCardTypeSupported(fbPaymentCardType, cardFormCommonParams);
    }

    @Override
    public final boolean shouldShowExpirationDate(CardFormCommonParams cardFormCommonParams) {
        return this.delegate.shouldShowExpirationDate(cardFormCommonParams);
    }

    @Override
    public final boolean shouldShowSecurityCode(CardFormCommonParams cardFormCommonParams) {
        return this.delegate.shouldShowSecurityCode(cardFormCommonParams);
    }

    @Override
    public final Intent getIntent(CardFormCommonParams cardFormCommonParams) {
        return this.delegate.getIntent(cardFormCommonParams);
    }

    @Override
    public final String getTitle(CardFormCommonParams cardFormCommonParams) {
        return this.delegate.getTitle(cardFormCommonParams);
    }
}
