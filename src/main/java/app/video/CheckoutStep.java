/*
 * Plain constants naming six checkout steps, PAYMENT_OPTION through EMAIL_OPT_IN.
 */
package app.video;

public enum CheckoutStep {
    PAYMENT_OPTION,
    PAYMENT_FRAGMENT_STATE,
    CHECKOUT_INFORMATION,
    RESET_CHECKOUT,
    BILLING_COUNTRY,
    EMAIL_OPT_IN
}
