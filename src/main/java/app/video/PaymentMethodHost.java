package app.video;

/**
 * The screen that shows a list of payment methods (held by the helpers that work for it).
 */
public interface PaymentMethodHost {
}
