package app.video;

/**
 * The kinds of row a payments list shows.
 */
public enum PaymentsRowType {
    ADD_CARD,
    ADD_PAYPAL,
    COUNTRY_SELECTOR,
    PAYMENT_HISTORY
}
