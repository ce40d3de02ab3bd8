package app.video;

import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.google.common.base.Preconditions;

/**
 * Constructor order is card number, expiration date, security code, billing zip, then country. A
 * null style throws. The providers are not checked.
 */
public abstract class FormFieldProviders {
    public final Provider expirationDateFieldProvider;
    public final Provider securityCodeFieldProvider;
    public final Provider countryFieldProvider;
    public final Provider cardNumberFieldProvider;
    public final Provider billingZipFieldProvider;
    public final CardFormStyle style;

    public FormFieldProviders(CardFormStyle cardFormStyle, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        Preconditions.checkNotNull(cardFormStyle);
        this.style = cardFormStyle;
        this.cardNumberFieldProvider = provider;
        this.expirationDateFieldProvider = provider2;
        this.securityCodeFieldProvider = provider3;
        this.billingZipFieldProvider = provider4;
        this.countryFieldProvider = provider5;
    }
}
