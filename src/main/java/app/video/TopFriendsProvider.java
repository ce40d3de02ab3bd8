package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The share sheet's people (service 17862): the top friends section, and the users the app knows
 * by id, looked up on its own executor.
 */
public class TopFriendsProvider {
    public final BackgroundExecutor executor;
    public final ScopedProvider scopedProvider;

    public TopFriendsProvider(InjectorLike injector) {
        this.executor = ExecutorFactory.getInstance(injector).newScheduledExecutor(ExecutorPriority.NORMAL, "TopFriends");
        this.scopedProvider = new ScopedProvider(3, injector);
    }

    /** At most limit top friends, as the rows of the TOP_FRIENDS section, headed by its title. */
    public ListenableFuture fetchTopFriends(int limit) {
        ListenableFuture result = ((GroupsQueryHelper) ServiceLocator.get(0, 17615, scopedProvider)).fetchGroups("TOP_FRIENDS", 3, limit, true);
        ThreadSummaryParser parser = (ThreadSummaryParser) ServiceLocator.get(1, 33299, scopedProvider);
        return Futures.transform(result, r -> parser.parseListItems((GraphQLResult) r, true), executor);
    }

    /** A row for each id whose user the app knows (UserLookup); unknown ids are left out. */
    public ImmutableList getUsers(ImmutableList ids) {
        ImmutableList.Builder builder = ImmutableList.builder();
        UserLookup lookup = (UserLookup) ServiceLocator.get(2, 33652, scopedProvider);
        for (Object id : ids) {
            User user = lookup.getUser(UserKey.fromId((String) id));
            if (user != null) {
                builder.add(new ShareListItem(user));
            }
        }
        return builder.build();
    }
}
