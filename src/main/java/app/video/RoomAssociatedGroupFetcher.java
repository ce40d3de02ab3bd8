/*
 * Holds a GraphQL executor, created from the injector for each instance of the fetcher.
 */
package app.video;

import com.facebook.common.callercontext.CallerContextable;

public final class RoomAssociatedGroupFetcher implements CallerContextable {
    public final GraphQlExecutor fetcher;

    public RoomAssociatedGroupFetcher(InjectorContext injectorContext) {
        this.fetcher = GraphQlExecutor.create(injectorContext);
    }
}
