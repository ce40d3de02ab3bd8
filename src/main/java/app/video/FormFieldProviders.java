package app.video;

import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.google.common.base.Preconditions;

/**
 * Constructor order is card number, expiration date, security code, billing zip, then country. A
 * null style throws. The providers are not checked.
 */
public abstract class FormFieldProviders {
    public final Provider2 expirationDateFieldProvider;
    public final Provider2 securityCodeFieldProvider;
    public final Provider2 countryFieldProvider;
    public final Provider2 cardNumberFieldProvider;
    public final Provider2 billingZipFieldProvider;
    public final CardFormStyle style;

    public FormFieldProviders(CardFormStyle cardFormStyle, Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5) {
        Preconditions.checkNotNull(cardFormStyle);
        this.style = cardFormStyle;
        this.cardNumberFieldProvider = provider;
        this.expirationDateFieldProvider = provider2;
        this.securityCodeFieldProvider = provider3;
        this.billingZipFieldProvider = provider4;
        this.countryFieldProvider = provider5;
    }
}
