package app.video;

/**
 * A payments operation known by its type only (it picks the service method name).
 */
public abstract class ValidatePaymentCardBinOperation extends PaymentsNetworkOperationBase {
    public ValidatePaymentCardBinOperation(PaymentNetworkOperationHelper networkHelper, Class resultType) {
        super(networkHelper, resultType);
    }
}
