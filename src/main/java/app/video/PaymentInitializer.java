/*
 * Constructing it runs three static initializers in a fixed order, all with the same
 * InjectorContext.
 */
package app.video;

public final class PaymentInitializer {
    public PaymentInitializer(InjectorContext injectorContext) {
        PaymentsBootstrap.initialize(injectorContext);
        SottoIntentResolverProvider.initialize(injectorContext);
        CheckoutFeatureConfig.initialize(injectorContext);
    }
}
