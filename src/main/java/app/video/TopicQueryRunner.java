/*
 * Bundles the data fetcher and query factory built from one injector context with a default type
 * list of friends, which TopicResultsFilter uses for its name search.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TopicQueryRunner {
    /**
     * Immutable, so every search can reuse it as its type list.
     */
    public static final ImmutableList DEFAULT_TYPES = ImmutableList.of(TypeConstants.FRIEND);
    public final DataFetcher fetcher;
    public final QueryFactory queryFactory;

    private TopicQueryRunner(InjectorContext gp) {
        this.fetcher = DataFetcher.create(gp);
        this.queryFactory = QueryFactory.create(gp);
    }

    public static final TopicQueryRunner create(InjectorContext gp) {
        return new TopicQueryRunner(gp);
    }
}
