package app.video;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

/**
 * Looks up the users a share draft names by id, as the rows of the sheet's prepopulated section.
 */
public final class PrepopulatedUsersTask implements Callable {
    public final TopFriendsProvider provider;
    public final ImmutableList ids;

    public PrepopulatedUsersTask(TopFriendsProvider provider, ImmutableList ids) {
        this.provider = provider;
        this.ids = ids;
    }

    @Override
    public Object call() {
        return provider.getUsers(ids);
    }
}
