package app.video;

/**
 * The checkout session a checkout token belongs to; no file shows more of it than its type.
 */
public interface CheckoutSession {
}
