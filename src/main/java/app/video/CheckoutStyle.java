package app.video;

/**
 * The kind of checkout a payments screen runs.
 */
public enum CheckoutStyle {
    SIMPLE,
    EVENT_TICKETING
}
