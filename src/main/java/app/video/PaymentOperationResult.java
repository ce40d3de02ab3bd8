package app.video;

/**
 * What a PaymentFlowFactory builds: the payment operation for one request.
 */
public class PaymentOperationResult {
}
