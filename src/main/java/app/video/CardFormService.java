/*
 * Card form backend: saving card data and handling a card action each return a ListenableFuture,
 * besides the inherited listener methods.
 */
package app.video;

import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.google.common.util.concurrent.ListenableFuture;

public interface CardFormService extends CardFormListener {
    ListenableFuture saveCard(CardFormCommonParams cardFormCommonParams, CardFormData cardFormData);

    ListenableFuture handleCardAction(CardFormCommonParams cardFormCommonParams, ActionEventRequest actionEventRequest);
}
