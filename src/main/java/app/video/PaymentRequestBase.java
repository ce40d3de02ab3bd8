package app.video;

/**
 * Base of the payments requests that carry their services and logging context.
 */
public abstract class PaymentRequestBase {
}
