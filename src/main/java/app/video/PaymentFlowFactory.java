/*
 * Abstract factory with five ways to build a PaymentOperationResult. One builds from an item
 * request and one from a payment method check. Three, named primary, secondary and tertiary, build
 * from the same PaymentRequestInput. Each also takes the shared flow state and options, and
 * subclasses decide what each variant produces.
 */
package app.video;

public abstract class PaymentFlowFactory {
    public abstract PaymentOperationResult createForItem(PaymentItemRequest paymentItemRequest, PaymentFlowState paymentFlowState, PaymentFlowOptions flowOptions);

    public abstract PaymentOperationResult createForVerification(PaymentMethodCheck paymentMethodCheck, PaymentFlowState paymentFlowState, PaymentFlowOptions flowOptions);

    public abstract PaymentOperationResult createPrimary(PaymentRequestInput paymentRequestInput, PaymentFlowState paymentFlowState, PaymentFlowOptions flowOptions);

    public abstract PaymentOperationResult createSecondary(PaymentRequestInput paymentRequestInput, PaymentFlowState paymentFlowState, PaymentFlowOptions flowOptions);

    public abstract PaymentOperationResult createTertiary(PaymentRequestInput paymentRequestInput, PaymentFlowState paymentFlowState, PaymentFlowOptions flowOptions);
}
