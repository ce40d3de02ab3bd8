/*
 * Gathers the main scheduler, the GraphQL executor and a scoped provider from the injector at
 * construction; afterwards only sequencer can be reassigned.
 */
package app.video;

import java.util.concurrent.Executor;

public final class PaymentExecutors {
    public final GraphQlExecutor graphQlExecutor;
    public final Executor executor;
    public ScopedProvider sequencer;

    public PaymentExecutors(InjectorContext injector) {
        this.sequencer = new ScopedProvider(1, injector);
        this.executor = ExecutorsModule.getMainScheduler(injector);
        this.graphQlExecutor = GraphQlExecutor.getInstance(injector);
    }
}
