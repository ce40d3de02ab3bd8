package app.video;

/**
 * Names the checkout data key under which a payment row's fragment keeps its state. Made (and
 * dropped) by the checkout helpers; no compiling file asks it for a key yet.
 */
public final class PaymentFragmentKeyResolver {
    public PaymentFragmentKeyResolver(InjectorContext injector) {
    }
}
