/*
 * Builds the parameter and screen-config objects for the payment screens a checkout row can open,
 * from the checkout data plus one extra input where needed. Implementations come from
 * CheckoutStateManagerProvider.getIntentFactory, keyed by screen style.
 */
package app.video;

import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;
import com.facebook.payments.confirmation.ConfirmationParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.model.FbPaymentCard;
import com.facebook.payments.picker.option.PaymentsPickerOptionPickerScreenConfig;
import com.facebook.payments.selector.model.PaymentsSelectorScreenParams;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerScreenConfig;

public interface CheckoutRowIntentFactory {
    /**
     * ShippingRowHandler.createIntent uses this, with the data as its only input.
     */
    ShippingOptionPickerScreenConfig createShippingPickerConfig(SimpleCheckoutData data);
    CardFormCommonParams createCardFormParams(SimpleCheckoutData data, FbPaymentCard card);
    ConfirmationParams createConfirmationParams(SimpleCheckoutData data, SimpleSendPaymentCheckoutResult result);
    ShippingParams createShippingParams(SimpleCheckoutData data, Integer itemType, PaymentsFlowStep step);
    /**
     * OptionRowHandler uses this when the extension's selector is off and the extension is not a
     * shipping option.
     */
    PaymentsPickerOptionPickerScreenConfig createPickerConfig(SimpleCheckoutData data, CheckoutOptionsPurchaseInfoExtension extension);
    /**
     * OptionRowHandler uses this when the extension's selector is on.
     */
    PaymentsSelectorScreenParams createSelectorParams(SimpleCheckoutData data, CheckoutOptionsPurchaseInfoExtension extension);
}
