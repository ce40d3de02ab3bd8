/*
 * Gathers the inputs of a card form's shared params. Style, analytics and item type are fixed at
 * construction, while card, new card option, country and style params stay null until the caller
 * assigns them.
 */
package app.video;

import com.facebook.common.locale.Country;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.cardform.CardFormAnalyticsParams;
import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.facebook.payments.paymentmethods.cardform.CardFormStyleParams;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;

/** Collects a CardFormCommonParams: style, logging and item type are given, the rest is set. */
public final class CardFormCommonParamsBuilder {
    public final CardFormStyle cardFormStyle;
    public final CardFormAnalyticsParams analyticsParams;
    public final PaymentItemType paymentItemType;
    /**
     * Left null unless a caller assigns it.
     */
    public CreditCard creditCard;
    public NewCreditCardOption option;
    public Country country;
    public CardFormStyleParams styleParams;

    /**
     * No argument is checked; each is stored as given, null included.
     */
    public CardFormCommonParamsBuilder(CardFormStyle cardFormStyle, CardFormAnalyticsParams analyticsParams, PaymentItemType paymentItemType) {
        this.cardFormStyle = cardFormStyle;
        this.analyticsParams = analyticsParams;
        this.paymentItemType = paymentItemType;
    }
}
