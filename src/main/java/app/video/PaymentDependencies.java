/*
 * Fetches the GraphQlExecutor and AsyncCoordinator instances from the injector once at
 * construction and keeps them.
 */
package app.video;

public final class PaymentDependencies {
    public final GraphQlExecutor store;
    public final AsyncCoordinator settings;

    public PaymentDependencies(InjectorContext injector) {
        this.store = GraphQlExecutor.getInstance(injector);
        this.settings = AsyncCoordinator.getInstance(injector);
    }
}
