/*
 * Holds the GraphQL executor and the main-scheduler executor that the carousel controller uses to
 * fetch an NT item and run its callback; cachedModel starts null.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.concurrent.Executor;

public final class CarouselDataLoader {
    public GSTModelShape1S0000000 cachedModel;
    public final GraphQlExecutor graphQlService;
    public final Executor executor;

    public CarouselDataLoader(InjectorContext injectorContext) {
        this.graphQlService = GraphQlExecutor.getInstance(injectorContext);
        this.executor = ExecutorsModule.getMainScheduler(injectorContext);
    }
}
