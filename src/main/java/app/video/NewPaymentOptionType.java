package app.video;

/** The kind of a new-payment option that a NewOptionFactory makes. */
public enum NewPaymentOptionType {
    NEW_PAYPAL
}
