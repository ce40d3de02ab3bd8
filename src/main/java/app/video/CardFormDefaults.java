package app.video;

/**
 * Adds nothing to CheckoutEventLogger2.
 */
public final class CardFormDefaults extends CheckoutEventLogger2 {
}
