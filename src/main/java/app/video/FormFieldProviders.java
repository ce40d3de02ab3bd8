/*
 * Base holder for a card form's style and the providers for its number, expiration, security code,
 * zip and country fields; subclasses pass them in.
 */
package app.video;

import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.google.common.base.Preconditions;

public abstract class FormFieldProviders {
    public final ServiceProvider expirationDateFieldProvider;
    public final ServiceProvider securityCodeFieldProvider;
    public final ServiceProvider countryFieldProvider;
    public final ServiceProvider cardNumberFieldProvider;
    public final ServiceProvider billingZipFieldProvider;
    public final CardFormStyle style;

    public FormFieldProviders(CardFormStyle cardFormStyle, ServiceProvider provider, ServiceProvider provider2, ServiceProvider provider3, ServiceProvider provider4, ServiceProvider provider5) {
        // A null style fails fast here; the providers are not checked and may be null.
        Preconditions.checkNotNull(cardFormStyle);
        this.style = cardFormStyle;
        // Constructor arguments map in order to number, expiration, security code, zip and
        // country, which differs from the order the fields are declared in.
        this.cardNumberFieldProvider = provider;
        this.expirationDateFieldProvider = provider2;
        this.securityCodeFieldProvider = provider3;
        this.billingZipFieldProvider = provider4;
        this.countryFieldProvider = provider5;
    }
}
