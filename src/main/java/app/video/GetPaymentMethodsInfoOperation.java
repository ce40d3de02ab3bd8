package app.video;

/**
 * A payments operation known by its type only (it picks the service method name).
 */
public abstract class GetPaymentMethodsInfoOperation extends PaymentsNetworkOperationBase {
    public GetPaymentMethodsInfoOperation(PaymentNetworkOperationHelper networkHelper, Class resultType) {
        super(networkHelper, resultType);
    }
}
