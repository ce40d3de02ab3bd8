/*
 * Resolves the main scheduler and the GraphQL executor from the injector once, at construction,
 * into final fields.
 */
package app.video;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;
    public final GraphQlExecutor graphQlExecutor;

    public ExecutorHolder(InjectorContext injector) {
        this.executor = ExecutorsModule.getMainScheduler(injector);
        this.graphQlExecutor = GraphQlExecutor.getInstance(injector);
    }
}
