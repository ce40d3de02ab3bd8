/*
 * Holds an error reporter, its own room group fetcher and the main scheduler, all resolved from
 * the injector when it is built. The constructor is private, so create is the only way to get an
 * instance, and every call to create builds a new coordinator.
 */
package app.video;

import java.util.concurrent.ExecutorService;

public final class RankingFetchCoordinator {
    public final ErrorReporter3 errorReporter;
    public final RoomAssociatedGroupFetcher roomAssociatedGroupFetcher;
    public final ExecutorService executorService;

    private RankingFetchCoordinator(InjectorContext injectorContext) {
        ErrorReporter3 errorReporter = ErrorReporterProvider.getInstance(injectorContext);
        // Built directly rather than taken from the injector, so each coordinator gets its own
        // fetcher.
        RoomAssociatedGroupFetcher roomAssociatedGroupFetcher = new RoomAssociatedGroupFetcher(injectorContext);
        ExecutorService mainScheduler = ExecutorsModule.getMainScheduler(injectorContext);
        this.errorReporter = errorReporter;
        this.roomAssociatedGroupFetcher = roomAssociatedGroupFetcher;
        this.executorService = mainScheduler;
    }

    public static final RankingFetchCoordinator create(InjectorContext injectorContext) {
        return new RankingFetchCoordinator(injectorContext);
    }
}
