package app.video;

import com.facebook.payments.paymentmethods.model.NewPaymentOption;

/**
 * Creates a new payment option and reports the option type it creates.
 */
public interface NewOptionProvider {
    NewPaymentOption createNewOption(AnalyticsParams analyticsParams);

    NewPaymentOptionType getNewOptionType();
}
