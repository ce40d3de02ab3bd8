package app.video;

/**
 * A request to pay for one item.
 */
public class PaymentItemRequest {
}
