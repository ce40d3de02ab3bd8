package app.video;

/**
 * The state of the payment flow an operation is built in.
 */
public class PaymentFlowState {
}
