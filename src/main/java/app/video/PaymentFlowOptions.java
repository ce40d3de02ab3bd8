package app.video;

/**
 * Options of the payment flow an operation is built with.
 */
public class PaymentFlowOptions {
}
